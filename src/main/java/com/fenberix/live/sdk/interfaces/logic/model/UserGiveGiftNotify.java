/*
 * A fixed record handed to onRoomGiftMessageNotify: who sent which gift in the room.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 房间礼物消息：送礼者显示名与礼物名称。
 */
public class UserGiveGiftNotify {
    public final String nickname;
    public final String giftName;

    public UserGiveGiftNotify(String nickname, String giftName) {
        this.nickname = nickname;
        this.giftName = giftName;
    }
}
