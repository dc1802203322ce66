/*
 * Receives SDK response and notify callbacks and sends each one to a single place. Most room
 * events become android Message objects on the handler of the static LiveRoomActivity.mActivity,
 * identified by a numeric what code with data in arg1, arg2 or obj. The two billboard results go
 * to the handlers of GetCharmListActivity or GetRichListActivity instead. The currency and
 * play-list results are posted on the default EventBus, and account-level events are passed to the
 * LiveListener given to the constructor. A handler route first reads the static activity
 * reference, and if it is null the event is dropped, not queued; many callbacks have empty bodies
 * and ignore their event.
 */
package com.fenberix.live.sdk.lib.logic;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.a.a.a.Logger;
import com.fenberix.live.sdk.LiveListener;
import com.fenberix.live.sdk.LvieRespondListener;
import com.fenberix.live.sdk.constant.LiveConstants;
import com.fenberix.live.sdk.gift.protocol.GiftInfo;
import com.fenberix.live.sdk.interfaces.logic.model.AddUserMoodsMessageNotify;
import com.fenberix.live.sdk.interfaces.logic.model.AddUserMoodsResp;
import com.fenberix.live.sdk.interfaces.logic.model.BindCpUserInfoResp;
import com.fenberix.live.sdk.interfaces.logic.model.ChairWealthState;
import com.fenberix.live.sdk.interfaces.logic.model.GetAwardsNotify;
import com.fenberix.live.sdk.interfaces.logic.model.GetPlayListResp;
import com.fenberix.live.sdk.interfaces.logic.model.GetUserMoodsResp;
import com.fenberix.live.sdk.interfaces.logic.model.PrivateMessageNotify;
import com.fenberix.live.sdk.interfaces.logic.model.PropNotify;
import com.fenberix.live.sdk.interfaces.logic.model.QueryChairCharmBillboardResp;
import com.fenberix.live.sdk.interfaces.logic.model.QueryUserCurrencyResp;
import com.fenberix.live.sdk.interfaces.logic.model.QueryUserWealthBillboardResp;
import com.fenberix.live.sdk.interfaces.logic.model.QueryUserWealthResp;
import com.fenberix.live.sdk.interfaces.logic.model.RechargeResultMsg;
import com.fenberix.live.sdk.interfaces.logic.model.RechargeResultRespond;
import com.fenberix.live.sdk.interfaces.logic.model.RoomMessageNotify;
import com.fenberix.live.sdk.interfaces.logic.model.SendPrivateMessageResp;
import com.fenberix.live.sdk.interfaces.logic.model.SetRoomParamResp;
import com.fenberix.live.sdk.interfaces.logic.model.SetUserMatResp;
import com.fenberix.live.sdk.interfaces.logic.model.ShowComeCarNotify;
import com.fenberix.live.sdk.interfaces.logic.model.SpeakAacNotify;
import com.fenberix.live.sdk.interfaces.logic.model.SpeakAacResp;
import com.fenberix.live.sdk.interfaces.logic.model.UserGiveGiftNotify;
import com.fenberix.live.sdk.interfaces.logic.model.UserGiveGiftResp;
import com.fenberix.live.sdk.interfaces.logic.model.UserInfo;
import com.fenberix.live.sdk.interfaces.logic.model.mic.AddWheatTimeResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.AudioSpeakChannelFullNotify;
import com.fenberix.live.sdk.interfaces.logic.model.mic.ChangeRoomModeNotify;
import com.fenberix.live.sdk.interfaces.logic.model.mic.ChangeRoomModeResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.ClearWheatResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.ControlWheatResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.DelWheatResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.DisableWheatResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.OpenMixResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.PutWheatResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.ResetMixResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.RobWheatResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.RoomUserListNotify;
import com.fenberix.live.sdk.interfaces.logic.model.mic.RoomUserLoginNotify;
import com.fenberix.live.sdk.interfaces.logic.model.mic.RoomUserLogoutNotify;
import com.fenberix.live.sdk.interfaces.logic.model.mic.SetTopWheatResp;
import com.fenberix.live.sdk.interfaces.logic.model.mic.WheatListNotify;
import com.fenberix.live.sdk.interfaces.logic.model.pr.SetRoleNotify;
import com.fenberix.live.sdk.interfaces.logic.model.prop.QueryUserPropResp;
import com.fenberix.live.sdk.interfaces.logic.model.prop.UsePropResp;
import com.fenberix.live.sdk.interfaces.logic.model.prop.UserMsgNotify;
import com.fenberix.live.sdk.interfaces.logic.model.vip.GiftInfoList;
import com.fenberix.live.sdk.interfaces.logic.model.zline.OpenLineMicResp;
import com.fenberix.live.sdk.interfaces.logic.model.zline.ZlineP2PInviteMicNotify;
import com.fenberix.live.sdk.interfaces.recharge.msg.model.RechargeByMsgReportServerResp;
import com.fenberix.live.sdk.ui.channel.GetCharmListActivity;
import com.fenberix.live.sdk.ui.channel.GetRichListActivity;
import com.fenberix.live.sdk.ui.channel.LiveRoomActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Forwards SDK callbacks to the UI handlers of the live activities
 * (as numeric message codes) or to the outer {@link LiveListener}.
 */
public class LvieRespondListenerImpl implements LvieRespondListener {

    /**
     * Log tag used by most of the logging calls below.
     */
    private final String TAG = "LvieRespondListenerImpl";

    /**
     * Set only by the constructor and never replaced. It may be null, and each forwarding method
     * checks it before the call, so without an outer listener those events are silently dropped.
     */
    private LiveListener listener;

    /**
     * A null listener is accepted because each use below is null-checked.
     */
    public LvieRespondListenerImpl(LiveListener listener) {
        this.listener = listener;
    }

    /**
     * Chair wealth state changes are accepted and ignored; no screen is told.
     */
    @Override
    public void onChairWealthState(ChairWealthState state) {
    }

    /**
     * Award notifications are ignored here.
     */
    @Override
    public void onGetAwardsNotify(GetAwardsNotify notify) {
    }

    @Override
    public void onGetCarGiftInfoResp(List<GiftInfo> list) {
        // The car gift list opens the gift dialog in the room screen.
        if (null != LiveRoomActivity.mActivity) {
            // obtainMessage takes a Message from the global pool already bound to this handler, so
            // sendToTarget queues it for that handler's Looper thread. Code 11 carries the same
            // list reference the SDK passed in, so the UI reads the SDK's list object, not a copy.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(11);
            message.obj = list;
            message.sendToTarget();
        }
    }

    /**
     * Plain gift lists, unlike the car gift list above, are not forwarded anywhere.
     */
    @Override
    public void onGetGiftInfosResp(List<GiftInfo> list) {

    }

    /**
     * Property data lists are ignored.
     */
    @Override
    public void onGetPropertyDataList(GiftInfoList list) {

    }

    /**
     * Sofa gift lists are ignored.
     */
    @Override
    public void onGetSofaGiftInfoResp(List<GiftInfo> list) {

    }

    /**
     * VIP info lists are ignored.
     */
    @Override
    public void onGetVipInfoDataList(GiftInfoList list) {

    }

    @Override
    public void onQueryOtherUserWealth(QueryUserWealthResp queryUserWealthResp) {
        // Both the response and the room screen must exist; a null response is dropped without any
        // message.
        if (null != queryUserWealthResp && null != LiveRoomActivity.mActivity) {
            Logger.logInfo(TAG, "收到财富值回调");
            //更新财富值
            Message msg = LiveRoomActivity.mActivity.handler.obtainMessage(32);
            // Code 32 carries the whole wealth response as obj for the room screen to read.
            msg.obj = queryUserWealthResp;
            msg.sendToTarget();
        }
    }

    @Override
    public void onRoomStateNotify(int state) {
        if (null != LiveRoomActivity.mActivity) {
            Logger.logInfo(TAG, "收到财富值回调");
            // Code 37 carries the room state as arg1 with no obj.
            Message msg = LiveRoomActivity.mActivity.handler.obtainMessage(37);
            msg.arg1 = state;
            msg.sendToTarget();
        }
    }

    @Override
    public void onSetRoleNotify(SetRoleNotify setRoleNotify) {
    }


    @Override
    public void onMineRoleNotify(byte role) {
    }

    @Override
    public void onQueryUserCurrencyResp(QueryUserCurrencyResp queryUserCurrencyResp) {
        // EventBus delivers by event class, so only subscribers registered for
        // QueryUserCurrencyResp receive it; no activity reference is needed on this path.
        EventBus.getDefault().post(queryUserCurrencyResp);
    }

    @Override
    public void onSetUserMatResp(SetUserMatResp setUserMatResp) {
        if (null != LiveRoomActivity.mActivity) {
            // Code 31 carries the mat response unchanged.
            Message msg = LiveRoomActivity.mActivity.handler.obtainMessage(31);
            msg.obj = setUserMatResp;
            msg.sendToTarget();
        }
    }

    @Override
    public void onShowComeCarNotify(ShowComeCarNotify showComeCarNotify) {
        //播放入场
        if (null != LiveRoomActivity.mActivity) {
            // Code 30 hands the car entrance notice to the room screen.
            Message msg = LiveRoomActivity.mActivity.handler.obtainMessage(30);
            msg.obj = showComeCarNotify;
            msg.sendToTarget();
        }

    }


    @Override
    public void onResetAvTypeResp(int code, String desc, byte curType) {

        // A code of 0 means the switch succeeded; any other value is an error described by desc.
        if(code == 0) {
            Logger.log(TAG, "onResetAvTypeResp 当前类型 : " + curType);
        }else{
            Logger.log(desc, "onResetAvTypeResp msg : " + desc);
        }
        if (null != LiveRoomActivity.mActivity) {

            // Code 4 is sent on success and failure alike, so the handler must test arg1 (the
            // code) to tell them apart. curType is a byte widened to int for arg2, so a type of 2
            // arrives as 2 and a negative byte keeps its sign.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(4);
            message.arg1 = code;
            message.arg2 = curType;
            // desc travels as obj in both cases, which lets the room screen show the server text
            // on failure.
            message.obj = desc;
            message.sendToTarget();
        }
    }

    @Override
    public void onLogoutRoomResp(int result, String msg) {
        // Leaving a room is only logged; no screen or listener is notified.
        Logger.log(TAG, "result : " + result + ", msg : " + msg);
    }


    @Override
    public void onQueryChairCharmBillboardResp(QueryChairCharmBillboardResp queryChairCharmBillboardResp) {

        Logger.log(TAG, "主播排行榜 : " + queryChairCharmBillboardResp);
        // A missing response or missing result string returns early, so the charm list screen gets
        // neither a success nor a failure message and keeps whatever it showed.
        if (null == queryChairCharmBillboardResp || null == queryChairCharmBillboardResp.getResult()) {
            return;
        }
        // The constant is the receiver of equals, and the result was already checked for null
        // above.
        if (LiveConstants.RESULT_REQ_OK.equals(queryChairCharmBillboardResp.getResult())) {
            // 成功
            if (null != GetCharmListActivity.mActivity) {
                Message message = GetCharmListActivity.mActivity.handler.obtainMessage(36);
                // arg1 of 0 marks success and obj holds the billboard data for code 36.
                message.arg1 = 0;
                message.obj = queryChairCharmBillboardResp;
                message.sendToTarget();
            }
        } else {
            if (null != GetCharmListActivity.mActivity) {
                Message message = GetCharmListActivity.mActivity.handler.obtainMessage(36);
                // arg1 of 1 marks failure, and obj is left unset, so the handler must not read obj
                // when arg1 is 1.
                message.arg1 = 1;
                message.sendToTarget();
            }
        }
    }

    @Override
    public void onQueryUserWealthBillboardResp(QueryUserWealthBillboardResp queryUserWealthBillboardResp) {
        Logger.log(TAG, "用户财富排行榜 : " + queryUserWealthBillboardResp);
        // Same early return as the charm board: null response or result means no message to the
        // rich list screen.
        if (null == queryUserWealthBillboardResp || null == queryUserWealthBillboardResp.getResult()) {
            return;
        }
        // A result equal to the OK constant takes the success branch; any other result string,
        // including an empty one, is a failure.
        if (LiveConstants.RESULT_REQ_OK.equals(queryUserWealthBillboardResp.getResult())) {

            if (null != GetRichListActivity.mActivity) {
                // 成功
                Message message = GetRichListActivity.mActivity.handler.obtainMessage(34);
                // Code 34 with arg1 of 0 and the billboard as obj means success.
                message.arg1 = 0;
                message.obj = queryUserWealthBillboardResp;
                message.sendToTarget();
            }
        } else {
            if (null != GetRichListActivity.mActivity) {
                Message message = GetRichListActivity.mActivity.handler.obtainMessage(34);
                // Failure sends code 34 with arg1 of 1 and no obj.
                message.arg1 = 1;
                message.sendToTarget();
            }
        }
    }

    @Override
    public void onLoginRoomResp(int result, String msg) {
        // Result 0 means login succeeded; every other value is a failure.
        if (result == 0) {
            // 登录房间成功
            Logger.log(TAG, "登录房间成功");
            if (null != LiveRoomActivity.mActivity) {
                // Success is signalled by empty code 2 with no data.
                LiveRoomActivity.mActivity.handler.sendEmptyMessage(2);

            }
        } else {
            // 登录房间失败
            Logger.log(TAG, "登录房间失败 : " + msg);
            if (null != LiveRoomActivity.mActivity) {
                // Failure uses code 3 with the server text as obj.
                Message message = LiveRoomActivity.mActivity.handler.obtainMessage(3);

                message.obj = msg;
                message.sendToTarget();
            }
        }
    }

    @Override
    public void onGetRoomUserNumberResp(int result, String msg, int userNumber) {
        // Only a result of 0 updates the screen; a failure is logged and the count shown is left
        // unchanged.
        if (result == 0) {
            Logger.log(TAG, "当前房间在线人数 ： " + userNumber);
            if (null != LiveRoomActivity.mActivity) {
                Message message = LiveRoomActivity.mActivity.handler.obtainMessage(29);

                // Code 29 carries the online count as arg1.
                message.arg1 = userNumber;
                message.sendToTarget();
            }
        } else {
            Logger.log(TAG, "获取当前房间在线人数失败 : " + msg);
        }
    }

    @Override
    public void onSendVoiceMessageResp(int result, String msg, String audioUrl) {
        // Result 0 sends code 18 with the download URL; other results send code 19 with the error
        // text.
        if (result == 0) {
            Logger.log(TAG, "语音留言发送成功");
            Logger.log(TAG, "留言下载地址 ：" + audioUrl);
            if (null != LiveRoomActivity.mActivity) {

                // Code 18 carries the audio URL as obj.
                Message message = LiveRoomActivity.mActivity.handler.obtainMessage(18);

                message.obj = audioUrl;
                message.sendToTarget();
            }
        } else {
            Logger.log(TAG, "语音留言发送失败 : " + msg);
            if (null != LiveRoomActivity.mActivity) {
                // Code 19 carries the failure text as obj.
                Message message = LiveRoomActivity.mActivity.handler.obtainMessage(19);

                message.obj = msg;
                message.sendToTarget();
            }
        }
    }

    @Override
    public void onRoomSystemTextMessageNotify(String msg) {
        Logger.log(TAG, "onRoomSystemTextMessageNotify : " + msg);
        if (null != LiveRoomActivity.mActivity) {
            // Code 7 is for plain-text system messages.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(7);

            message.obj = msg;
            message.sendToTarget();
        }
    }

    @Override
    public void onRoomSystemPicMessageNotify(String msg) {
        Logger.log(TAG, "onRoomSystemPicMessageNotify : " + msg);
        if (null != LiveRoomActivity.mActivity) {
            // Code 8 is for picture system messages; both carry the raw string as obj.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(8);

            message.obj = msg;
            message.sendToTarget();
        }
    }

    @Override
    public void onVedioStateNotify(boolean enabled, String roomId) {
        if (null != LiveRoomActivity.mActivity) {
            // 更新房间状态
            if (enabled) {
                Message msg = LiveRoomActivity.mActivity.handler.obtainMessage(22);
                msg.arg1 = 0;
                msg.obj = roomId;
                msg.sendToTarget();
            } else {
                Message msg = LiveRoomActivity.mActivity.handler.obtainMessage(22);
                msg.arg1 = 1;
                msg.sendToTarget();
            }
        }
    }

    @Override
    public void onRoomMessageNotify(RoomMessageNotify roomMessageNotify) {
        Logger.log(TAG, "onRoomMessageNotify : " + roomMessageNotify);
        if (null != LiveRoomActivity.mActivity) {
            // Code 9 carries the whole chat notification as obj.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(9);

            message.obj = roomMessageNotify;
            message.sendToTarget();
        }
    }

    @Override
    public void onRoomGiftMessageNotify(UserGiveGiftNotify userGiveGiftNotify) {
        Logger.log(TAG, "onRoomGiftMessageNotify : " + userGiveGiftNotify);
        if (null != LiveRoomActivity.mActivity) {
            // Code 10 carries the gift notification as obj.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(10);
            message.obj = userGiveGiftNotify;
            message.sendToTarget();
        }
    }

    @Override
    public void onRoomGagNotify(String msg) {
        if (null != LiveRoomActivity.mActivity) {
            // Code 25 is the gag (mute) notice with its text.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(25);
            message.obj = msg;
            message.sendToTarget();
        }
    }

    @Override
    public void onRoomKickNotify(String msg) {
        if (null != LiveRoomActivity.mActivity) {
            // Code 24 is the kick notice with its text.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(24);
            message.obj = msg;
            message.sendToTarget();
        }

    }

    @Override
    public void onRoomGagCancelNotify() {
        if (null != LiveRoomActivity.mActivity) {
            // Code 26 cancels the gag and needs no data, so an empty message is enough.
            LiveRoomActivity.mActivity.handler.sendEmptyMessage(26);
        }

    }

    @Override
    public void onRoomChairStateNotify(int isOnChair) {
        if (null != LiveRoomActivity.mActivity) {
            // Code 27 carries the int chair state unchanged in arg1.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(27);
            message.arg1 = isOnChair;
            message.sendToTarget();
        }

    }

    @Override
    public void onRoomCurrentChairInfoNotify(UserInfo chairInfo) {
        if (null != LiveRoomActivity.mActivity) {
            // Code 28 carries the current chair holder's info as obj.
            Message message = LiveRoomActivity.mActivity.handler.obtainMessage(28);
            message.obj = chairInfo;
            message.sendToTarget();
        }

    }

    @Override
    public void onToRechargeNotify(Context context, String rechargeUrl) {
        // The caller's Context is passed through so the outer listener can start its own recharge
        // flow from it.
        if (listener != null) {
            listener.onToRechargeNotify(context, rechargeUrl);
        }
    }

    @Override
    public void initComplete() {
        // Init completion goes only to the outer listener; no activity is told.
        if (null != listener) {
            listener.initComplete();
        }
    }

    /**
     * Small video state is ignored, unlike the full video state above, which updates the room
     * screen.
     */
    @Override
    public void onSmallVedioStateNotify(boolean enabled, String roomId) {

    }


    @Override
    public void onGetCurrencyBalanceInfo(Handler handler, int msgType) {
        if (null != listener) {
            listener.onGetCurrencyBalanceInfo(handler, msgType);
        }
    }

    @Override
    public void onRechargeResultNotify(RechargeResultRespond rechargeResultRespond) {
        // Needs both the room screen and a response; the inner result is then unwrapped and
        // checked on its own.
        if (null != LiveRoomActivity.mActivity && null != rechargeResultRespond) {
            RechargeResultMsg rechargeResultMsg = rechargeResultRespond.getRechargeResult();
            // A response without an inner recharge result sends nothing.
            if (null != rechargeResultMsg) {
                Logger.log(TAG, "rechargeResultMsg : " + rechargeResultMsg);
                // Code 45 carries only the inner result object, not the wrapper.
                Message message = LiveRoomActivity.mActivity.handler.obtainMessage(45);
                message.obj = rechargeResultMsg;
                message.sendToTarget();
            }
        }
    }

    /**
     * Message-based recharge reports are ignored.
     */
    @Override
    public void onRechargeByMsgReportServerResp(RechargeByMsgReportServerResp resp) {

    }

    /**
     * Mood messages and mood add results are ignored.
     */
    @Override
    public void onAddUserMoodsMessageNotify(AddUserMoodsMessageNotify notify) {

    }

    @Override
    public void onAddUserMoodsResp(AddUserMoodsResp resp) {

    }

    /**
     * Mic time, channel-full and mic control results from here down to the binding method are all
     * ignored.
     */
    @Override
    public void onAddWheatTimeResp(AddWheatTimeResp resp) {

    }

    @Override
    public void onAudioSpeakChannelFullNotify(AudioSpeakChannelFullNotify notify) {

    }

    @Override
    public void onBindingResp(int result, String msg) {
        // Binding results are passed to the outer listener unchanged.
        if (null != listener) {
            listener.onBindingResp(result, msg);
        }
    }

    @Override
    public void onBindCpUserInfoResp(BindCpUserInfoResp bindCpUserInfoResp) {
        // The server's saved CP data goes to the outer listener unchanged.
        if (null != listener) {
            listener.onBindCpUserInfoResp(bindCpUserInfoResp);
        }
    }

    /**
     * Room mode changes and the mic queue management results below are ignored.
     */
    @Override
    public void onChangeRoomModeNotify(ChangeRoomModeNotify notify) {

    }

    @Override
    public void onChangeRoomModeResp(ChangeRoomModeResp resp) {

    }

    @Override
    public void onClearWheatResp(ClearWheatResp resp) {

    }

    @Override
    public void onControlWheatResp(ControlWheatResp resp) {

    }

    @Override
    public void onDelWheatResp(DelWheatResp resp) {

    }

    @Override
    public void onDisableWheatResp(DisableWheatResp resp) {

    }

    @Override
    public void onDisconnectedNotify() {
        // Disconnection goes only to the outer listener; the room screen is not told here.
        if (null != listener) {
            listener.onDisconnectedNotify();
        }
    }

    @Override
    public void onGetPlayListResp(GetPlayListResp resp) {
        // The play list is posted by class on the EventBus, the same way as the currency result.
        EventBus.getDefault().post(resp);
    }

    /**
     * Mood queries, line-mic and mix results are ignored.
     */
    @Override
    public void onGetUserMoodsResp(GetUserMoodsResp resp) {

    }

    @Override
    public void onOpenLineMicResp(OpenLineMicResp resp) {

    }

    @Override
    public void onOpenMixResp(OpenMixResp resp) {

    }

    /**
     * Private messages and prop notices are ignored.
     */
    @Override
    public void onPrivateMessageNotify(PrivateMessageNotify notify) {

    }

    @Override
    public void onPropNotify(PropNotify notify) {

    }

    /**
     * Mic put, property query, mix reset and mic rob results are ignored.
     */
    @Override
    public void onPutWheatResp(PutWheatResp resp) {

    }

    @Override
    public void onQueryUserPropertyInfoResp(QueryUserPropResp resp) {

    }

    @Override
    public void onResetMixResp(ResetMixResp resp) {

    }

    @Override
    public void onRobWheatResp(RobWheatResp resp) {

    }

    /**
     * Gag time notices, sofa changes and room user list changes below are ignored; gagging reaches
     * the UI only through onRoomGagNotify.
     */
    @Override
    public void onRoomGagTimeByManager(UserMsgNotify notify) {

    }

    @Override
    public void onRoomGagTimeNotify(Long gagTime) {

    }

    @Override
    public void onRoomSofaChangeNotify() {

    }

    @Override
    public void onRoomUserListNotify(RoomUserListNotify notify) {

    }

    @Override
    public void onRoomUserLoginNotify(RoomUserLoginNotify notify) {

    }

    @Override
    public void onRoomUserLogoutNotify(RoomUserLogoutNotify notify) {

    }

    /**
     * Private message sends, room params, top-mic results and AAC speech events are ignored.
     */
    @Override
    public void onSendPrivateMessageResp(SendPrivateMessageResp resp) {

    }

    @Override
    public void onSetRoomParamResp(SetRoomParamResp resp) {

    }

    @Override
    public void onSetTopWheatResp(SetTopWheatResp resp) {

    }

    @Override
    public void onSpeakAacNotify(SpeakAacNotify notify) {

    }

    @Override
    public void onSpeakAacResp(SpeakAacResp resp) {

    }

    @Override
    public void onUserGiveGiftResp(int result, String msg, UserGiveGiftResp userGiveGiftResp) {
        // Result 0 sends code 5 and any other value sends code 6; both carry the gift response
        // object as obj, while the failure text in msg is only logged.
        if (result == 0) {
            Logger.log(TAG, "onUserGiveGiftResp : " + userGiveGiftResp);
            if (null != LiveRoomActivity.mActivity) {
                Message message = LiveRoomActivity.mActivity.handler.obtainMessage(5);

                message.obj = userGiveGiftResp;
                message.sendToTarget();

            }

        } else {
            Logger.log(TAG, "onUserGiveGiftResp msg : " + msg);
            if (null != LiveRoomActivity.mActivity) {
                Message message = LiveRoomActivity.mActivity.handler.obtainMessage(6);
                message.obj = userGiveGiftResp;
                message.sendToTarget();
            }
        }
    }

    /**
     * Prop use results, mic list notices and line invitations at the end are ignored.
     */
    @Override
    public void onUsePropResp(UsePropResp usePropResp) {

    }

    @Override
    public void onWheatListNotify(WheatListNotify wheatListNotify) {

    }

    @Override
    public void onZlineP2PInviteMicNotify(ZlineP2PInviteMicNotify notify) {

    }
}
