package com.prisanex.commonlibrary;

/**
 * Build settings of the library; written by hand since no Gradle build generates it here.
 */
public final class BuildConfig {
    /** 释放环境 true :release false :debug */
    public static final boolean ENVIRONMENT = true;
}
