package com.prisanex.commonlibrary.utils;

/**
 * @desction app信息 用于传送给后台使用
 */


public class AppConfigInfo {
    public static String APP_COMPANY = "";   //公司名
    public static String APP_NAME = "";   //app名称
    public static Boolean APP_DEBUG = true;   //是否调试模式
    public static String APPLICATION_ID = "";  // app包名
    public static String CHANNEL = "";  // app市场渠道
    public static int VERSION_CODE = 0;  //versionCode
    public static String VERSION = "";   //app版本
    public static int app_icon = 0;    //app图标
}
