/*
 * A fixed record handed to onGetPlayListResp; the list reference is stored as given.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

import java.util.List;

/**
 * 直播列表：每个开播的房间以其主播表示。
 */
public class GetPlayListResp {
    public final List<UserInfo> rooms;

    public GetPlayListResp(List<UserInfo> rooms) {
        this.rooms = rooms;
    }
}
