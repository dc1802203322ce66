/*
 * A fixed record answering setUserMatReq: a result code and the prot text.
 */
package com.fenberix.live.sdk.interfaces.logic.model;

public class SetUserMatResp {
    public final int result;
    public final String prot;

    public SetUserMatResp(int result, String prot) {
        this.result = result;
        this.prot = prot;
    }
}
