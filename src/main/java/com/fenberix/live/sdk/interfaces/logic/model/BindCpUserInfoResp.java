/*
 * A fixed record of the partner data the server holds. Its five data fields mirror the values
 * bindCpUserInfoReq sends, and result carries the outcome code. The currency list reference is
 * stored as given, so its contents are whatever the creator passed.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

import java.util.List;

/**
 * 服务器保存的合作方数据。
 */
public class BindCpUserInfoResp {
    public final int result;
    public final int rechargeType;
    public final List<CurrencyInfo> currencyInfoList;
    public final String consumptionType;
    public final String consumptionExt;
    public final String rechargeExt;

    public BindCpUserInfoResp(int result, int rechargeType, List<CurrencyInfo> currencyInfoList, String consumptionType,
                              String consumptionExt, String rechargeExt) {
        this.result = result;
        this.rechargeType = rechargeType;
        this.currencyInfoList = currencyInfoList;
        this.consumptionType = consumptionType;
        this.consumptionExt = consumptionExt;
        this.rechargeExt = rechargeExt;
    }
}
