/*
 * Process-wide settings singleton. FenberixLive reads the test flag once, at construction; c()
 * builds a cache path from LiveConstants.context, so it throws a NullPointerException until
 * FenberixLive has been constructed.
 */
package com.fenberix.live.sdk.a;

import com.fenberix.live.sdk.constant.LiveConstants;

/**
 * SDK 配置：是否使用测试环境，及 SDK 的缓存目录。
 */
public class c {
    private static final c instance = new c();

    private boolean test;

    public static c a() {
        return instance;
    }

    public void a(boolean test) {
        this.test = test;
    }

    public boolean b() {
        return test;
    }

    public String c() {
        return LiveConstants.context.getCacheDir() + "/live_sdk";
    }
}
