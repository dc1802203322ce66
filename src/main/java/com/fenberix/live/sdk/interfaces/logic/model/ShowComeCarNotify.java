/*
 * A fixed record handed to onShowComeCarNotify when a user enters the room with a car.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

/**
 * 入场座驾通知：用户显示名与座驾名称。
 */
public class ShowComeCarNotify {
    public final String nickname;
    public final String carName;

    public ShowComeCarNotify(String nickname, String carName) {
        this.nickname = nickname;
        this.carName = carName;
    }
}
