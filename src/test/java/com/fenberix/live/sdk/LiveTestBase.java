/*
 * Gives each test a fresh server and SDK, and records what the SDK reports back to its host.
 * Before each test it resets the process-wide LiveServer, opens rooms 2001 and 2002, and creates
 * the SDK with this object as its listener. After each test it destroys whichever instance
 * getInstance returns. Callbacks are stored as strings in calls, or kept in fields, so tests can
 * assert on them directly. The helpers start a LiveRoomActivity under Robolectric and read its
 * messages text after running the main looper.
 */
package com.fenberix.live.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.fenberix.live.sdk.interfaces.logic.model.BindCpUserInfoResp;
import com.fenberix.live.sdk.ui.channel.LiveRoomActivity;
import com.fenberix.live.server.LiveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A host app for the tests: two rooms open on the live-server stand-in, and the SDK created
 * with a listener that records each callback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LiveTestBase implements LiveListener {
    /**
     * Entries appear in the order the SDK calls back. Tests compare whole lists, so any extra or
     * reordered callback fails them.
     */
    protected final List<String> calls = new ArrayList<String>();
    /**
     * Stays null until a bind response arrives.
     */
    protected BindCpUserInfoResp cpUserInfo;
    protected Handler currencyHandler;
    protected int currencyMsgType;
    /**
     * Tests reassign this after onDestroy so that later calls go to the new instance.
     */
    protected YayaLiveApi api;

    @Before
    public void startSdk() {
        // LiveServer is one per process, so resetting first keeps bindings, balances, room counts
        // and the logged-in user from leaking between tests. Rooms must be opened after the reset
        // because the reset discards them.
        LiveServer.reset();
        LiveServer.get().openRoom(2001L, "小美");
        LiveServer.get().openRoom(2002L, "阿强");
        api = newApi();
    }

    protected YayaLiveApi newApi() {
        // Passing this registers the test as the listener, so every callback ends up in the fields
        // above.
        return YayaLiveApi.getInstance(RuntimeEnvironment.getApplication(), "test-app", 0, 0, this, false, true);
    }

    @After
    public void stopSdk() {
        // getInstance() is asked again instead of using api, so a recreated instance is the one
        // torn down. The null check skips teardown when no instance exists.
        if (YayaLiveApi.getInstance() != null) {
            YayaLiveApi.getInstance().onDestroy();
        }
    }

    protected static void idle() {
        // Robolectric holds posted work on the main looper until it is idled, so callbacks and UI
        // updates appear only after this call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static LiveRoomActivity enterRoom(long roomId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveRoomActivity.class);
        intent.putExtra(LiveRoomActivity.EXTRA_ROOM_ID, roomId);
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(LiveRoomActivity.class, intent).setup().get();
    }

    protected static String text(Activity activity, int id) {
        // Idling first lets pending updates posted to the main looper reach the view before it is
        // read.
        idle();
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String messages(Activity room) {
        return text(room, R.id.live_sdk_txt_messages);
    }

    public void onBindCpUserInfoResp(BindCpUserInfoResp bindCpUserInfoResp) {
        cpUserInfo = bindCpUserInfoResp;
    }

    public void onToRechargeNotify(Context context, String extra) {
        calls.add("onToRechargeNotify " + extra);
    }

    public void onBindingResp(int result, String err) {
        // The error text is dropped, so tests distinguish binding answers only by result code.
        calls.add("onBindingResp " + result);
    }

    public void onGetCurrencyBalanceInfo(Handler handler, int msgType) {
        currencyHandler = handler;
        currencyMsgType = msgType;
    }

    public void initComplete() {
        calls.add("initComplete");
    }

    public void onDisconnectedNotify() {
        calls.add("onDisconnectedNotify");
    }
}
