/*
 * A fixed record handed to onRoomMessageNotify: who spoke in the room and what they said.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 房间文字消息：发送者显示名与内容。
 */
public class RoomMessageNotify {
    public final String nickname;
    public final String text;

    public RoomMessageNotify(String nickname, String text) {
        this.nickname = nickname;
        this.text = text;
    }
}
