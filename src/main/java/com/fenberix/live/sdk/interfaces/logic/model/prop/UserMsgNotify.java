/*
 * Has no fields, so onRoomGagTimeByManager signals only that the notice arrived.
 */
package com.fenberix.live.sdk.interfaces.logic.model.prop;

public class UserMsgNotify {
}
