package com.prisanex.commonlibrary.utils;

import android.util.Log;

/**
 * Logging of the library.
 */
public class LogUtil {

    public static void z(String tag, String msg) {
        Log.d(tag, msg);
    }
}
