package com.fenberix.live.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenberix.live.sdk.interfaces.logic.model.*;
import com.fenberix.live.sdk.ui.channel.*;
import com.fenberix.live.server.LiveServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LiveScreensTest extends LiveTestBase {

    static String row(ListActivity list, int position) {
        idle();
        return String.valueOf(list.getListAdapter().getItem(position));
    }

    static <T extends Activity> T openFrom(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static LiveRoomActivity say(LiveRoomActivity room, String text) {
        ((EditText) room.findViewById(R.id.live_sdk_edit_message)).setText(text);
        room.findViewById(R.id.live_sdk_btn_send).performClick();
        return room;
    }

    @Test
    public void liveListShowsAnchorsAndOpensTheTappedRoom() {
        api.login(1001L, "tok");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        api.goToPlayListActivity(host);
        LiveListActivity list = openFrom(host, LiveListActivity.class);
        assertEquals("小美", row(list, 0));
        assertEquals("阿强", row(list, 1));

        list.getListView().performItemClick(null, 1, 1);
        LiveRoomActivity room = openFrom(list, LiveRoomActivity.class);
        assertEquals("主播：阿强", text(room, R.id.live_sdk_txt_anchor));
        assertEquals("在线人数：1", text(room, R.id.live_sdk_txt_user_number));
    }

    @Test
    public void chatSendsThrottlesCapsAndSkipsEmptyText() {
        api.login(1001L, "tok");
        api.setMinSendMessageFrequencyTime(1000);
        LiveRoomActivity room = enterRoom(2001L);
        assertTrue(messages(say(room, "你好")).endsWith("1001：你好"));
        String before = messages(say(room, "再来"));
        assertFalse(before.contains("再来"));
        assertEquals("发送太频繁，请稍后再试", ShadowToast.getTextOfLatestToast());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        api.setMessageMaxSize(2);
        assertEquals("1001：你好\n1001：第三句", messages(say(room, "第三句")));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals("1001：你好\n1001：第三句", messages(say(room, "")));
    }

    @Test
    public void eachRoomNoticeChangesTheRoom() {
        api.login(1001L, "tok");
        LiveRoomActivity room = enterRoom(2001L);
        LvieRespondListener server = LiveServer.get().client();
        View send = room.findViewById(R.id.live_sdk_btn_send);
        Runnable[] notices = {
                () -> server.onLoginRoomResp(0, ""),
                () -> server.onLoginRoomResp(1, "房间已关闭"),
                () -> server.onResetAvTypeResp(0, "", (byte) 2),
                () -> server.onResetAvTypeResp(1, "不支持", (byte) 0),
                () -> server.onUserGiveGiftResp(0, "", new UserGiveGiftResp("", 50)),
                () -> server.onUserGiveGiftResp(1, "余额不足", new UserGiveGiftResp("余额不足", 0)),
                () -> server.onRoomSystemTextMessageNotify("欢迎"),
                () -> server.onRoomSystemPicMessageNotify("pic.png"),
                () -> server.onRoomMessageNotify(new RoomMessageNotify("小白", "嗨")),
                () -> server.onRoomGiftMessageNotify(new UserGiveGiftNotify("小白", "跑车")),
                () -> server.onSendVoiceMessageResp(0, "", "a.aac"),
                () -> server.onSendVoiceMessageResp(1, "超时", null),
                () -> server.onVedioStateNotify(true, "2001"),
                () -> server.onVedioStateNotify(false, "2001"),
                () -> server.onRoomChairStateNotify(1),
                () -> server.onRoomCurrentChairInfoNotify(new UserInfo(2003L, "新主播", 0)),
                () -> server.onGetRoomUserNumberResp(0, "", 7),
                () -> server.onShowComeCarNotify(new ShowComeCarNotify("小白", "跑车")),
                () -> server.onSetUserMatResp(new SetUserMatResp(1, "p")),
                () -> server.onQueryOtherUserWealth(new QueryUserWealthResp("小白", 300)),
                () -> server.onRoomStateNotify(2),
                () -> LiveServer.get().recharge(1001L, 500),
        };
        for (Runnable notice : notices) {
            String shown = messages(room) + text(room, R.id.live_sdk_txt_anchor) + text(room, R.id.live_sdk_txt_user_number);
            notice.run();
            assertNotEquals(shown, messages(room) + text(room, R.id.live_sdk_txt_anchor) + text(room, R.id.live_sdk_txt_user_number));
        }
        assertTrue(messages(room).endsWith("充值成功：500，余额：500"));

        server.onRoomGagNotify("刷屏");
        assertTrue(messages(room).endsWith("你已被禁言：刷屏"));
        assertFalse(send.isEnabled());
        server.onRoomGagCancelNotify();
        idle();
        assertTrue(send.isEnabled());
        server.onRoomKickNotify("违规");
        idle();
        assertTrue(room.isFinishing());
        assertEquals("你已被踢出房间：违规", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeButtonShowsOnlyWhenOpenAndTellsTheHost() {
        api.login(1001L, "tok");
        assertEquals(View.GONE, enterRoom(2001L).findViewById(R.id.live_sdk_btn_recharge).getVisibility());
        api.setRechargeStatus(true);
        api.setRechargeExt("r-ext");
        View recharge = enterRoom(2001L).findViewById(R.id.live_sdk_btn_recharge);
        assertEquals(View.VISIBLE, recharge.getVisibility());
        recharge.performClick();
        assertTrue(calls.contains("onToRechargeNotify r-ext"));
    }
}
