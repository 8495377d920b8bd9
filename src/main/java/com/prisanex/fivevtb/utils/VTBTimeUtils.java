package com.prisanex.fivevtb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as milliseconds since the epoch.
 */
public class VTBTimeUtils {

    public static String formatDateTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Now, in milliseconds. */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}
