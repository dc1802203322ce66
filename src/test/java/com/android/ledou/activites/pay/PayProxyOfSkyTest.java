package com.android.ledou.activites.pay;

import static org.junit.Assert.*;

import android.app.Activity;
import android.provider.Settings;

import com.mellario.pay.sdk.SkyPayServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PayProxyOfSkyTest {
    private final List<String> notices = new CopyOnWriteArrayList<String>();
    private HttpServer proxy;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // The pay notice's host is not on this machine: Java's own proxy settings send it here.
        proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            notices.add(exchange.getRequestURI().toString());
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        proxy.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        SkyPayServer.getInstance().answerPaid(false);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        proxy.stop(0);
    }

    private void pay(String merchantPasswd, String merchantId) {
        PayProxyOfSky.pay(activity, "3rd", merchantPasswd, merchantId, "app-1", "7", "1.0", "600", "300024", "1000",
                "0", "0", "乐豆");
    }

    private static String awaitLog(String tag, String prefix) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                if (item.msg.startsWith(prefix)) {
                    return item.msg;
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void unpaidAnswerIsHandledAsAFailureWithNoNotice() throws Exception {
        pay("secret", "10001");
        String order = awaitLog("PayProxyOfSky", "mOrderInfo=");
        assertTrue(order, order.matches(".*&orderId=\\d+&merchantSign=[0-9a-f]+"));
        assertEquals("付费失败！原因：1", awaitLog("ledou", "付费"));
        Thread.sleep(200);
        assertTrue(notices.isEmpty());
    }

    @Test
    public void paidAnswerSendsASignedPayNotice() throws Exception {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-42");
        SkyPayServer.getInstance().answerPaid(true);
        pay("secret", "10001");
        assertEquals("付费成功6元", awaitLog("ledou", "付费成功"));
        assertEquals("--http rid=9--payNotify data = ok", awaitLog("ledou", "--http"));

        Matcher notice = Pattern.compile("http://notify\\.example/android/paynotify/notify\\.jsp\\?Fee=600&CpParam=(.+)&Sign=(.+)")
                .matcher(notices.get(0));
        assertTrue(notice.matches());
        String cpParam = URLDecoder.decode(notice.group(1), "utf-8");
        assertTrue(cpParam, cpParam.matches("\\{\"uid\":\"dev-42\",\"time\":\\d+\\}"));
        assertEquals(md5("600#" + cpParam + "#SIGN_SALT"), notice.group(2));
    }

    @Test
    public void missingMerchantIdOrPasswordCallsNoBilling() throws Exception {
        pay(null, "10001");
        pay("secret", null);
        Thread.sleep(200);
        assertTrue(ShadowLog.getLogsForTag("PayProxyOfSky").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("ledou").isEmpty());
    }

    @Test
    public void payWorksAgainAfterClear() throws Exception {
        pay("secret", "10001");
        PayProxyOfSky.clear();
        pay("secret", "10001");
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("ledou").size() < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, ShadowLog.getLogsForTag("ledou").size());
    }
}
