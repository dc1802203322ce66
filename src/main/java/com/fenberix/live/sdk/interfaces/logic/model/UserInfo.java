/*
 * One fixed record type shared by the play list, room chair info and both billboards. The meaning
 * of value depends on which list the record came from, so callers must know its source.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 用户信息：主播、房间里的用户或排行榜上的一名（value 为魅力值或财富值）。
 */
public class UserInfo {
    public final long userId;
    public final String nickname;
    public final long value;

    public UserInfo(long userId, String nickname, long value) {
        this.userId = userId;
        this.nickname = nickname;
        this.value = value;
    }
}
