/*
 * Holds one process-wide instance, created by the first getInstance call that passes arguments.
 * The constructor stores the application context in LiveConstants.context, registers a screen-off
 * receiver, connects the LiveServer using the test flag from c, and then calls
 * listener.initComplete. Every request method forwards to the LiveServer and returns without
 * waiting for the reply; results arrive later through the same listener. Login credentials are
 * persisted in private SharedPreferences so that autoLogin can replay them. onDestroy undoes the
 * setup and clears the instance, so the next getInstance builds a fresh one.
 */
package com.fenberix.live.sdk;

import android.content.*;
import android.os.SystemClock;
import android.text.TextUtils;

import com.a.a.a.Logger;
import com.fenberix.live.sdk.a.c;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.gift.protocol.GiftInfo;
import com.fenberix.live.sdk.interfaces.logic.model.CurrencyInfo;
import com.fenberix.live.server.LiveServer;

import java.util.List;

/**
 * The SDK's connection to the live server: sends the requests of the host and of the SDK's
 * screens, and keeps the settings that they read. The server answers through the listener.
 */
public class FenberixLive {
    private static final String TAG = "FenberixLive";

    /**
     * Assigned only after the constructor returns, so getInstance() still returns null inside
     * listener.initComplete.
     */
    private static FenberixLive mInstance = null;

    private final Context context;
    private final LvieRespondListener listener;
    private final LiveServer server;
    private Long userId;
    private String nickname;
    private int messageMaxSize = 100;
    private long minSendMessageFrequencyTime;
    private long lastSendMessageTime;
    private boolean screenOffCloseAudioVideo;
    private boolean rechargeStatus;
    private int rechargeType;
    private List<CurrencyInfo> currencyInfoList;
    private String consumptionType;

    /**
     * The flag is read when the broadcast arrives, so calling setScreenOffCloseAudioVideo later
     * still takes effect.
     */
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (screenOffCloseAudioVideo) {
                stopVioceService();
            }
        }
    };

    /**
     * Only the first call builds the instance, using context and listener; later calls return that
     * same instance whatever arguments they pass. Nothing here synchronizes, so the first call
     * belongs on one thread.
     */
    public static FenberixLive getInstance(Context context, String appId, int appIdSource, int liveType,
                                           LvieRespondListener listener, boolean railControl, boolean isTest) {
        if (mInstance == null) {
            mInstance = new FenberixLive(context, listener);
        }
        return mInstance;
    }

    public static FenberixLive getInstance() {
        return mInstance;
    }

    private FenberixLive(Context context, LvieRespondListener listener) {
        // The singleton outlives any Activity, so only the application context is kept; holding an
        // Activity here would keep it from being collected.
        this.context = context.getApplicationContext();
        this.listener = listener;
        LiveConstants.context = this.context;
        this.context.registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        server = LiveServer.get();
        // c.a().b() is read once, here, so c.a().a(test) must run before the first getInstance for
        // the test setting to apply.
        server.connect(listener, c.a().b());
        listener.initComplete();
    }

    public LvieRespondListener getListener() {
        return listener;
    }

    public void onDestroy() {
        logoutRoomReq();
        server.disconnect();
        context.unregisterReceiver(screenOffReceiver);
        // Clearing the field lets a later getInstance(...) create a new connection and receiver;
        // until then, getInstance() returns null.
        mInstance = null;
    }

    private SharedPreferences loginPreferences() {
        return context.getSharedPreferences("live_sdk_login", Context.MODE_PRIVATE);
    }

    public void login(Long userID, String loginToken) {
        // A failed login keeps the previous userId and leaves the saved credentials untouched.
        if (!server.login(userID, loginToken)) {
            Logger.log(TAG, "登录失败 : " + userID);
            return;
        }
        userId = userID;
        // apply writes in the background; autoLogin reads the same "userId" and "token" keys.
        loginPreferences().edit().putLong("userId", userID).putString("token", loginToken).apply();
        Logger.log(TAG, "登录成功 : " + userID);
    }

    public void autoLogin() {
        SharedPreferences preferences = loginPreferences();
        if (!preferences.contains("token")) {
            Logger.log(TAG, "没有保存的授权信息，无法自动登录");
            return;
        }
        // The presence of "token" is the only check, so a missing "userId" entry logs in as user
        // 0.
        login(preferences.getLong("userId", 0), preferences.getString("token", null));
    }

    public void binding(String bindingCode) {
        server.binding(bindingCode);
    }

    public boolean setThirdUserName(String name) {
        return setNickname(name, true);
    }

    public boolean setNickname(String nickname, boolean replace) {
        // Refuses a null or empty name, and refuses to overwrite an existing one unless replace is
        // true; setThirdUserName always replaces.
        if (TextUtils.isEmpty(nickname) || (this.nickname != null && !replace)) {
            return false;
        }
        this.nickname = nickname;
        server.setUserName(nickname);
        return true;
    }

    public void setScreenOffCloseAudioVideo(boolean screenOffCloseAudioVideo) {
        this.screenOffCloseAudioVideo = screenOffCloseAudioVideo;
    }

    public void setMessageMaxSize(int size) {
        messageMaxSize = size;
    }

    public int getMessageMaxSize() {
        return messageMaxSize;
    }

    public void setMinSendMessageFrequencyTime(long mfTime) {
        minSendMessageFrequencyTime = mfTime;
    }

    public void setRechargeStatus(boolean open) {
        rechargeStatus = open;
    }

    public boolean isRechargeStatus() {
        return rechargeStatus;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setCurrencyInfoList(List<CurrencyInfo> currencyInfoList) {
        this.currencyInfoList = currencyInfoList;
    }

    public void setConsumptionType(String type) {
        consumptionType = type;
    }

    /**
     * Sends the values stored by setRechargeType, setCurrencyInfoList and setConsumptionType, so
     * call those first; unset values go out as 0 or null.
     */
    public void bindCpUserInfoReq(String consumptionExt, String rechargeExt) {
        server.bindCpUserInfo(rechargeType, currencyInfoList, consumptionType, consumptionExt, rechargeExt);
    }

    /**
     * Uses the userId stored by the last successful login.
     */
    public void setUserMatReq(String prot) {
        server.setUserMat(userId, prot);
    }

    /**
     * Leaves the current room; the screen-off receiver calls it when
     * setScreenOffCloseAudioVideo(true) was set.
     */
    public void stopVioceService() {
        logoutRoomReq();
    }

    public void getPlayListReq() {
        server.getPlayList();
    }

    public void loginRoomReq(long roomId) {
        server.loginRoom(roomId);
    }

    public void logoutRoomReq() {
        server.logoutRoom();
    }

    /**
     * @return false when the message is refused: sent sooner than the minimum frequency time after the last one
     */
    public boolean sendRoomMessageReq(String text) {
        // elapsedRealtime keeps counting when the wall clock changes, so changing the device time
        // cannot bypass the limit.
        long now = SystemClock.elapsedRealtime();
        // The first message always passes because lastSendMessageTime starts at 0. With a minimum
        // of 2000 ms and the last send at 10000, a call at 11500 is refused and the time is not
        // updated, while a call at 12000 is sent; with a minimum of 0, nothing is ever refused.
        if (lastSendMessageTime != 0 && now - lastSendMessageTime < minSendMessageFrequencyTime) {
            return false;
        }
        lastSendMessageTime = now;
        server.sendRoomMessage(text);
        return true;
    }

    public void queryUserCurrencyReq() {
        server.queryUserCurrency();
    }

    public void getCarGiftInfoReq() {
        server.getCarGiftInfo();
    }

    public void userGiveGiftReq(GiftInfo gift) {
        server.giveGift(gift.getId());
    }

    public void queryChairCharmBillboardReq() {
        server.queryCharmBillboard();
    }

    public void queryUserWealthBillboardReq() {
        server.queryWealthBillboard();
    }
}
