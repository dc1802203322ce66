/*
 * A fixed record handed to onUserGiveGiftResp; an empty msg means the gift succeeded.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 送礼结果：失败原因（成功时为空）与送礼后的余额。
 */
public class UserGiveGiftResp {
    public final String msg;
    public final long balance;

    public UserGiveGiftResp(String msg, long balance) {
        this.msg = msg;
        this.balance = balance;
    }
}
