package com.prisanex.commonlibrary.api;

import com.prisanex.commonlibrary.BuildConfig;

public class VTBUrl {


    /**释放环境 true :release false :debug*/
    public static final boolean EXTERNAL_RELEASE = BuildConfig.ENVIRONMENT;

    /**
     * The base URL ends with a slash, so a template path is appended directly. The system property
     * vtb.wallpaper.url points it at another server, such as the stub server of stubs/.
     */
    public static String getWallpaperUrl(){
        return System.getProperty("vtb.wallpaper.url", "https://static.example/moban/");
    }
}
