/*
 * Has no fields, so onZlineP2PInviteMicNotify signals only that an invitation arrived.
 */
package com.fenberix.live.sdk.interfaces.logic.model.zline;

public class ZlineP2PInviteMicNotify {
}
