/*
 * Has no fields, so onSpeakAacResp tells only that the reply arrived.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

public class SpeakAacResp {
}
