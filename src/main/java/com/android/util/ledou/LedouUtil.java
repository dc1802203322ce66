/*
 * Reads the device's Settings.Secure.ANDROID_ID through the given context's content resolver and
 * returns it.
 */
package com.android.util.ledou;

import android.content.Context;
import android.provider.Settings;

public class LedouUtil {
    public static String getDeviceID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
