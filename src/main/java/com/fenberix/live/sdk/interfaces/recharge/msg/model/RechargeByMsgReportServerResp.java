/*
 * Has no fields, so onRechargeByMsgReportServerResp tells only that the reply arrived.
 */
package com.fenberix.live.sdk.interfaces.recharge.msg.model;

public class RechargeByMsgReportServerResp {
}
