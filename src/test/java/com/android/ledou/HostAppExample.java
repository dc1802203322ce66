package com.android.ledou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;

import com.android.ledou.activites.pay.PayProxyOfSky;
import com.fenberix.live.sdk.LiveListener;
import com.fenberix.live.sdk.YayaLiveApi;
import com.fenberix.live.sdk.ui.channel.LiveListActivity;
import com.fenberix.live.server.LiveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * The start: plays the host app that embeds the live SDK and the billing bridge.
 * Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {
    @Test
    public void run() throws Exception {
        // The host app has no live server of its own: two anchors go live on the stand-in.
        LiveServer.get().openRoom(2001L, "小美");
        LiveServer.get().openRoom(2002L, "阿强");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host's listener prints each callback it gets.
        LiveListener printer = (LiveListener) Proxy.newProxyInstance(LiveListener.class.getClassLoader(),
                new Class<?>[]{LiveListener.class}, (proxy, method, args) -> {
                    System.out.println(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                });
        YayaLiveApi api = YayaLiveApi.getInstance(host, "demo-app", 0, 0, printer, false, true);
        api.login(1001L, "token-1001");

        api.goToPlayListActivity(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, started).setup().get();
        ListAdapter rows = list.getListAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("直播列表 " + (i + 1) + ": " + rows.getItem(i));
        }

        PayProxyOfSky.pay(host, "3rd", "merchant-pass", "10001", "app-1", "1", "1.0", "600", "300024", "1000",
                "0", "0", "乐豆");
        // The answer is handled on PayProxyOfSky's own thread: wait for its outcome.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("ledou").isEmpty(); i++) {
            Thread.sleep(50);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SkyPayServer")) {
            System.out.println("计费应答: " + item.msg);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ledou")) {
            System.out.println("支付结果: " + item.msg);
        }
        api.onDestroy();
    }
}
