/*
 * Has no fields, so onRoomUserLoginNotify signals only that a user entered.
 */
package com.fenberix.live.sdk.interfaces.logic.model.mic;

public class RoomUserLoginNotify {
}
