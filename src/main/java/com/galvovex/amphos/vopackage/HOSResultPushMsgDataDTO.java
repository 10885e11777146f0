/*
 * Holds the data part of a push reply: one response text, which PortalTest expects to be SUCCESS.
 */
package com.galvovex.amphos.vopackage;

import java.io.Serializable;

/**
 * Data of a push reply.
 */
public class HOSResultPushMsgDataDTO implements Serializable {
    //推送结果，如SUCCESS
    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
