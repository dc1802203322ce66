/*
 * Forwards to a_2, so these calls obey its off switch, prefix and minimum level: log writes at
 * DEBUG priority and logInfo at INFO.
 */
package com.a.a.a;

import android.util.Log;

/**
 * The same logging facility as {@link a_2}, under the name that the SDK's listener uses.
 */
public class Logger {
    public static void log(String tag, String msg) {
        a_2.a(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        a_2.print(Log.INFO, tag, msg);
    }
}
