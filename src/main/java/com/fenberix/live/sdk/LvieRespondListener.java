/*
 * Callbacks for every answer and notice from the live server. FenberixLive hands the listener to
 * LiveServer.connect, returns it through getListener, and itself calls initComplete at the end of
 * its constructor. The SDK's dialogs also call the host through it, as GiftMainMenuDialog does
 * with onGetCurrencyBalanceInfo. Many callbacks receive model types with no fields, which carry
 * only the fact that the event occurred.
 */
package com.fenberix.live.sdk;

import android.content.Context;
import android.os.Handler;

import com.fenberix.live.sdk.gift.protocol.GiftInfo;
import com.fenberix.live.sdk.interfaces.logic.model.*;
import com.fenberix.live.sdk.interfaces.logic.model.mic.*;
import com.fenberix.live.sdk.interfaces.logic.model.pr.*;
import com.fenberix.live.sdk.interfaces.logic.model.prop.*;
import com.fenberix.live.sdk.interfaces.logic.model.vip.*;
import com.fenberix.live.sdk.interfaces.logic.model.zline.*;
import com.fenberix.live.sdk.interfaces.recharge.msg.model.*;

import java.util.List;

/**
 * The live server's answers and notices, as {@link com.fenberix.live.sdk.lib.logic.LvieRespondListenerImpl} receives them.
 */
public interface LvieRespondListener {

    void onChairWealthState(ChairWealthState state);
    void onGetAwardsNotify(GetAwardsNotify notify);
    /**
     * Entries whose node is "1" are groups; GiftMainMenuDialog opens their subItems rather than
     * selecting them.
     */
    void onGetCarGiftInfoResp(List<GiftInfo> list);
    void onGetGiftInfosResp(List<GiftInfo> list);
    void onGetPropertyDataList(GiftInfoList list);
    void onGetSofaGiftInfoResp(List<GiftInfo> list);
    void onGetVipInfoDataList(GiftInfoList list);
    void onQueryOtherUserWealth(QueryUserWealthResp queryUserWealthResp);
    void onRoomStateNotify(int state);
    void onSetRoleNotify(SetRoleNotify setRoleNotify);
    void onMineRoleNotify(byte role);
    void onQueryUserCurrencyResp(QueryUserCurrencyResp queryUserCurrencyResp);
    /**
     * SetUserMatResp carries a result code and the prot text that setUserMatReq sends.
     */
    void onSetUserMatResp(SetUserMatResp setUserMatResp);
    void onShowComeCarNotify(ShowComeCarNotify showComeCarNotify);
    void onResetAvTypeResp(int code, String desc, byte curType);
    void onLogoutRoomResp(int result, String msg);
    /**
     * The result is a String; compare it with LiveConstants.RESULT_REQ_OK using equals before
     * relying on the list's order.
     */
    void onQueryChairCharmBillboardResp(QueryChairCharmBillboardResp queryChairCharmBillboardResp);
    void onQueryUserWealthBillboardResp(QueryUserWealthBillboardResp queryUserWealthBillboardResp);
    void onLoginRoomResp(int result, String msg);
    void onGetRoomUserNumberResp(int result, String msg, int userNumber);
    void onSendVoiceMessageResp(int result, String msg, String audioUrl);
    void onRoomSystemTextMessageNotify(String msg);
    void onRoomSystemPicMessageNotify(String msg);
    void onVedioStateNotify(boolean enabled, String roomId);
    void onRoomMessageNotify(RoomMessageNotify roomMessageNotify);
    void onRoomGiftMessageNotify(UserGiveGiftNotify userGiveGiftNotify);
    void onRoomGagNotify(String msg);
    void onRoomKickNotify(String msg);
    void onRoomGagCancelNotify();
    void onRoomChairStateNotify(int isOnChair);
    void onRoomCurrentChairInfoNotify(UserInfo chairInfo);
    /**
     * Receives a context together with the recharge URL.
     */
    void onToRechargeNotify(Context context, String rechargeUrl);
    /**
     * Runs synchronously inside the FenberixLive constructor, before getInstance() can return the
     * new instance, so code here must not call FenberixLive.getInstance().
     */
    void initComplete();
    void onSmallVedioStateNotify(boolean enabled, String roomId);
    /**
     * GiftMainMenuDialog calls this from onStart. The host answers by sending a Message to the
     * handler with what equal to msgType and obj holding the balance text, which the dialog then
     * shows. The handler is bound to the dialog's thread, so the host may send from any thread.
     */
    void onGetCurrencyBalanceInfo(Handler handler, int msgType);
    void onRechargeResultNotify(RechargeResultRespond rechargeResultRespond);
    void onRechargeByMsgReportServerResp(RechargeByMsgReportServerResp resp);
    void onAddUserMoodsMessageNotify(AddUserMoodsMessageNotify notify);
    void onAddUserMoodsResp(AddUserMoodsResp resp);
    void onAddWheatTimeResp(AddWheatTimeResp resp);
    void onAudioSpeakChannelFullNotify(AudioSpeakChannelFullNotify notify);
    void onBindingResp(int result, String msg);
    void onChangeRoomModeNotify(ChangeRoomModeNotify notify);
    void onChangeRoomModeResp(ChangeRoomModeResp resp);
    void onClearWheatResp(ClearWheatResp resp);
    void onControlWheatResp(ControlWheatResp resp);
    void onDelWheatResp(DelWheatResp resp);
    void onDisableWheatResp(DisableWheatResp resp);
    void onDisconnectedNotify();
    /**
     * Each UserInfo in rooms stands for one live room through its anchor.
     */
    void onGetPlayListResp(GetPlayListResp resp);
    void onGetUserMoodsResp(GetUserMoodsResp resp);
    void onOpenLineMicResp(OpenLineMicResp resp);
    void onOpenMixResp(OpenMixResp resp);
    void onPrivateMessageNotify(PrivateMessageNotify notify);
    void onPropNotify(PropNotify notify);
    void onPutWheatResp(PutWheatResp resp);
    void onQueryUserPropertyInfoResp(QueryUserPropResp resp);
    void onResetMixResp(ResetMixResp resp);
    void onRobWheatResp(RobWheatResp resp);
    void onRoomGagTimeByManager(UserMsgNotify notify);
    void onRoomGagTimeNotify(Long gagTime);
    void onRoomSofaChangeNotify();
    void onRoomUserListNotify(RoomUserListNotify notify);
    void onRoomUserLoginNotify(RoomUserLoginNotify notify);
    void onRoomUserLogoutNotify(RoomUserLogoutNotify notify);
    void onSendPrivateMessageResp(SendPrivateMessageResp resp);
    void onSetRoomParamResp(SetRoomParamResp resp);
    void onSetTopWheatResp(SetTopWheatResp resp);
    void onSpeakAacNotify(SpeakAacNotify notify);
    void onSpeakAacResp(SpeakAacResp resp);
    /**
     * UserGiveGiftResp.msg is empty on success, and its balance is the balance after the gift.
     */
    void onUserGiveGiftResp(int result, String msg, UserGiveGiftResp userGiveGiftResp);
    void onUsePropResp(UsePropResp usePropResp);
    void onWheatListNotify(WheatListNotify wheatListNotify);
    void onZlineP2PInviteMicNotify(ZlineP2PInviteMicNotify notify);

    /**
     * The response carries the same five partner values that bindCpUserInfoReq sends, plus a
     * result code.
     */
    void onBindCpUserInfoResp(BindCpUserInfoResp bindCpUserInfoResp);
}
