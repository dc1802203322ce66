package com.fenberix.live.sdk.lib.constants;

public class LivePortraitConstants {
    public static String APPID;
}
