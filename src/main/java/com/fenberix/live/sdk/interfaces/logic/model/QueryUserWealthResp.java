/*
 * A fixed record handed to onQueryOtherUserWealth: the other user's display name and wealth.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 其他用户的财富值。
 */
public class QueryUserWealthResp {
    public final String nickname;
    public final long wealth;

    public QueryUserWealthResp(String nickname, long wealth) {
        this.nickname = nickname;
        this.wealth = wealth;
    }
}
