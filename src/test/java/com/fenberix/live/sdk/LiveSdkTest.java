/*
 * Drives the SDK through its public calls against the in-process LiveServer and checks what comes
 * back. A test asserts on one of three things: the callbacks LiveTestBase records, the messages
 * text of a LiveRoomActivity, or LiveServer's own counts. The base has already created one SDK
 * before each test body runs. Tests that need a new session call onDestroy and then assign
 * newApi() to api, so the base's teardown destroys the instance that is live at the end.
 */
package com.fenberix.live.sdk;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenberix.live.sdk.interfaces.logic.model.CurrencyInfo;
import com.fenberix.live.sdk.ui.channel.LiveRoomActivity;
import com.fenberix.live.server.LiveServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

public class LiveSdkTest extends LiveTestBase {

    @Test
    public void startConnectsAndRestartsAfterDestroy() {
        // The single initComplete comes from the SDK the base created in startSdk.
        assertEquals(Collections.singletonList("initComplete"), calls);
        FenberixLive first = FenberixLive.getInstance();
        api.onDestroy();
        api = newApi();
        assertEquals(Arrays.asList("initComplete", "initComplete"), calls);
        // The second initComplete and a different FenberixLive show that onDestroy drops the
        // singleton, so the next getInstance builds a new one.
        assertNotSame(first, FenberixLive.getInstance());
    }

    @Test
    public void loginIsKeptForAutoLogin() {
        api.login(1001L, "tok");
        // The login happens before the restart, so autoLogin on the new instance can only succeed
        // from what the earlier session kept.
        api.onDestroy();
        api = newApi();
        api.autoLogin();
        LiveRoomActivity room = enterRoom(2001L);
        assertTrue(messages(room).contains("进入房间成功"));
        FenberixLive.getInstance().sendRoomMessageReq("hi");
        // The sender shows as 1001 because LiveServer.nameOf falls back to String.valueOf(id) when
        // no user name is set and the id is not an anchor's room.
        assertTrue(messages(room).contains("1001：hi"));
    }

    @Test
    public void emptyTokenIsRefusedAndNotKept() {
        api.login(1001L, "");
        // The file name and key must match what the SDK writes for auto-login. Otherwise this
        // assertion passes for the wrong reason.
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("live_sdk_login", Context.MODE_PRIVATE);
        assertFalse(preferences.contains("token"));
        // "用户未登录" is the reason LiveServer.loginRoom gives when no userId was accepted, which
        // confirms the refused token never reached the server as a login.
        assertTrue(messages(enterRoom(2001L)).contains("进入房间失败：用户未登录"));
    }

    @Test
    public void bindingRefusesEmptyCodeAndCodeOfAnotherUser() {
        api.login(1001L, "tok");
        api.binding("A1");
        api.binding("");
        // Logging in as 1002 without logging out only replaces LiveServer's userId. A1 therefore
        // stays owned by 1001, and the server refuses the second binding with result 1.
        api.login(1002L, "tok2");
        api.binding("A1");
        // The base records only the result code, so both refusals appear as the same
        // "onBindingResp 1".
        assertEquals(Arrays.asList("initComplete", "onBindingResp 0", "onBindingResp 1", "onBindingResp 1"), calls);
    }

    @Test
    public void namesFollowTheirRulesAndShowOnMessages() {
        api.login(1001L, "tok");
        assertFalse(api.setThirdUserName(""));
        assertTrue(api.setThirdUserName("豆豆"));
        // setNickname is expected to refuse this name while its flag is false and accept it when
        // the flag is true.
        assertFalse(api.setNickname("阿豆", false));
        assertTrue(api.setNickname("阿豆", true));
        LiveRoomActivity room = enterRoom(2001L);
        FenberixLive.getInstance().sendRoomMessageReq("hi");
        // The message carries the nickname, not the third-party name set before it, so the
        // accepted nickname is the name the server uses for this user.
        assertTrue(messages(room).contains("阿豆：hi"));
    }

    @Test
    public void cpSettingsReachTheServerAndComeBack() {
        // The settings are given through separate setters, and only bindCpUserInfoReq sends a
        // request. LiveServer.bindCpUserInfo echoes every value back through onBindCpUserInfoResp,
        // which the base keeps in cpUserInfo.
        CurrencyInfo usd = new CurrencyInfo("USD", "USD", 0.5);
        api.setRechargeType(3);
        api.setCurrencyInfoList(Collections.singletonList(usd));
        api.setConsumptionType("TOKEN");
        api.bindCpUserInfoReq("c-ext", "r-ext");
        // Comparing one list of values reports all mismatches in a single failure. The currency
        // list is matched by List.equals, element by element.
        assertEquals(Arrays.asList(3, Collections.singletonList(usd), "TOKEN", "c-ext", "r-ext"), Arrays.asList(
                cpUserInfo.rechargeType, cpUserInfo.currencyInfoList, cpUserInfo.consumptionType,
                cpUserInfo.consumptionExt, cpUserInfo.rechargeExt));
    }

    @Test
    public void userMatAnswerShowsInTheRoom() {
        api.login(1001L, "tok");
        // The room is entered first so that an activity exists to show the answer.
        LiveRoomActivity room = enterRoom(2001L);
        api.setUserMatReq("p1");
        // LiveServer.setUserMat always answers result 0 with the same string it was given, so "p1"
        // must come back in the room text.
        assertTrue(messages(room).contains("设置成功：p1"));
    }

    @Test
    public void stopVoiceServiceAndScreenOffLeaveTheRoom() {
        api.login(1001L, "tok");
        // The room is joined through FenberixLive directly, not through an activity, so the user
        // count reflects only this request.
        FenberixLive.getInstance().loginRoomReq(2001L);
        api.stopVioceService();
        // LiveServer.logoutRoom lowers the count, so 0 shows that stopVioceService sent the
        // logout.
        assertEquals(0, LiveServer.get().getRoomUserNumber(2001L));

        FenberixLive.getInstance().loginRoomReq(2001L);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Robolectric delivers the broadcast on the main looper, so the receiver runs only once
        // idle() drains it.
        idle();
        // With the screen-off option left at its default, the user stays in the room.
        assertEquals(1, LiveServer.get().getRoomUserNumber(2001L));
        api.setScreenOffCloseAudioVideo(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(0, LiveServer.get().getRoomUserNumber(2001L));
    }

    @Test
    public void disconnectNoticeReachesTheHost() {
        // client() is the listener the SDK registered when it connected, so calling it here acts
        // as a notice coming from the server.
        LiveServer.get().client().onDisconnectedNotify();
        assertEquals(Arrays.asList("initComplete", "onDisconnectedNotify"), calls);
    }
}
