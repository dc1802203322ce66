/*
 * Wraps one RechargeResultMsg, delivered through onRechargeResultNotify; the getter returns it as
 * stored, possibly null.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

public class RechargeResultRespond {
    private RechargeResultMsg rechargeResult;

    public RechargeResultRespond(RechargeResultMsg rechargeResult) {
        this.rechargeResult = rechargeResult;
    }

    public RechargeResultMsg getRechargeResult() {
        return rechargeResult;
    }
}
