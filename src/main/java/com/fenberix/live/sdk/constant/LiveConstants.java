package com.fenberix.live.sdk.constant;

import android.content.Context;

/**
 * Holds the application context, set by the FenberixLive constructor, and the success code for
 * results.
 */
public class LiveConstants {
    public static Context context;

    /**
     * A String, so billboard results must be compared with equals, not ==.
     */
    public static final String RESULT_REQ_OK = "0";
}
