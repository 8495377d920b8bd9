package com.prisanex.commonlibrary.base;

import android.app.Application;

/**
 * The application that the library's toasts use; the app's Application extends it.
 */
public class VTBApplication extends Application {

    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
