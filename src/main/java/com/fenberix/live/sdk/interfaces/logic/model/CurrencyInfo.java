/*
 * A fixed record; a list of them is set through setCurrencyInfoList and sent by bindCpUserInfoReq.
 * ratio is a double, so converted amounts may not be whole.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 币种信息：币种代码、币种名称（均为大写）及与云娃币的比例。
 */
public class CurrencyInfo {
    public final String currencyCode;
    public final String currencyName;
    public final double ratio;

    public CurrencyInfo(String currencyCode, String currencyName, double ratio) {
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.ratio = ratio;
    }
}
