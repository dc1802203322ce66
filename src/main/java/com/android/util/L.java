/*
 * Writes debug and error lines to android.util.Log under one fixed tag, with no switch to turn
 * them off.
 */
package com.android.util;

import android.util.Log;

public class L {
    private static final String TAG = "ledou";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
