/*
 * Has no fields, so the two callbacks that take it signal only that a list arrived.
 */
package com.fenberix.live.sdk.interfaces.logic.model.vip;

public class GiftInfoList {
}
