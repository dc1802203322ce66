/*
 * A billboard whose result is a String code, checked against LiveConstants.RESULT_REQ_OK with
 * equals. In the list, each UserInfo.value holds that user's wealth value.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

import java.util.List;

/**
 * 用户财富排行榜：result 为 LiveConstants.RESULT_REQ_OK 时 list 按值从高到低排列。
 */
public class QueryUserWealthBillboardResp {
    private String result;
    private List<UserInfo> list;

    public QueryUserWealthBillboardResp(String result, List<UserInfo> list) {
        this.result = result;
        this.list = list;
    }

    public String getResult() {
        return result;
    }

    public List<UserInfo> getList() {
        return list;
    }
}
