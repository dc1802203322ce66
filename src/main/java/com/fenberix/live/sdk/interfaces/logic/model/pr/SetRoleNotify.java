/*
 * Has no fields, so onSetRoleNotify signals only that the notice arrived.
 */
package com.fenberix.live.sdk.interfaces.logic.model.pr;

public class SetRoleNotify {
}
