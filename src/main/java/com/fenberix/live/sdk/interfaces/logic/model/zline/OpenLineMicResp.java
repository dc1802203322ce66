/*
 * Has no fields, so onOpenLineMicResp tells only that the reply arrived.
 */
package com.fenberix.live.sdk.interfaces.logic.model.zline;

public class OpenLineMicResp {
}
