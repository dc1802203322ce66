/*
 * A fixed pair of longs; balance is the value after the amount has been added.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 充值结果：充值数额与充值后的余额。
 */
public class RechargeResultMsg {
    public final long amount;
    public final long balance;

    public RechargeResultMsg(long amount, long balance) {
        this.amount = amount;
        this.balance = balance;
    }
}
