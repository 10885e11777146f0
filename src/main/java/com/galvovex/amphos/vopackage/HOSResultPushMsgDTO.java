/*
 * Pairs the base result HOSResultDTO with a push-message data payload that starts as an empty
 * object, so getData is non-null until replaced.
 */
package com.galvovex.amphos.vopackage;

import com.galvovex.amphos.vopackage.base.HOSResultDTO;

import java.io.Serializable;

public class HOSResultPushMsgDTO extends HOSResultDTO implements Serializable {

    private HOSResultPushMsgDataDTO data=new HOSResultPushMsgDataDTO();

    public HOSResultPushMsgDataDTO getData() {
        return data;
    }

    public void setData(HOSResultPushMsgDataDTO data) {
        this.data = data;
    }
}
