/*
 * Keeps three static settings shared by every caller. print writes through android.util.Log only
 * when logging is not closed and the priority reaches the minimum level, and it tags each line as
 * the prefix, a colon and the tag.
 */
package com.a.a.a;

import android.util.Log;

/**
 * SDK 日志：a(boolean) 关闭日志，d(String) 设置标签前缀，a(int) 设置最低输出级别（0 为全部输出）。
 */
public class a_2 {
    private static boolean closed;
    private static String prefix = "";
    private static int level;

    public static void a(boolean close) {
        closed = close;
    }

    public static void d(String tagPrefix) {
        prefix = tagPrefix;
    }

    public static void a(int minLevel) {
        level = minLevel;
    }

    public static void a(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    static void print(int priority, String tag, String msg) {
        // Log.DEBUG is 3 and Log.INFO is 4, so after a(Log.INFO) the a(String, String) calls are
        // dropped while Logger.logInfo still prints.
        if (!closed && priority >= level) {
            Log.println(priority, prefix + ":" + tag, msg);
        }
    }
}
