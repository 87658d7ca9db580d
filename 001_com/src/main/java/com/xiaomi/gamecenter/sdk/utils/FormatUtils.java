/*
 * Turns an epoch-millisecond value into a yyyy-MM-dd HH:mm:ss string in the default time zone.
 */
package com.xiaomi.gamecenter.sdk.utils;

import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 格式话时间
 */

public class FormatUtils {

    public static String formatDate(long date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(new Date(date));
    }

}
