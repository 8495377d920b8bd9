package com.prisanex.commonlibrary.api;

import com.prisanex.commonlibrary.BuildConfig;

public class VTBUrl {


    /**释放环境 true :release false :debug*/
    public static final boolean EXTERNAL_RELEASE = BuildConfig.ENVIRONMENT;

    /**
     * The base URL ends with a slash, so a template path is appended directly.
     */
    public static String getWallpaperUrl(){
        return "https://static.example/moban/";
    }
}
