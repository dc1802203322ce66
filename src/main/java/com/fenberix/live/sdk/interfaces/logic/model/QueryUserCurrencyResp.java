/*
 * A fixed record of the balance that GiftMainMenuDialog receives through EventBus and displays.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 用户的云娃币余额。
 */
public class QueryUserCurrencyResp {
    public final long balance;

    public QueryUserCurrencyResp(long balance) {
        this.balance = balance;
    }
}
