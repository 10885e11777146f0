/*
 * Refund reply built on HOSResultDTO; its data payload is created eagerly, so getData is non-null
 * unless set to null.
 */
package com.galvovex.amphos.vopackage;

import com.galvovex.amphos.vopackage.base.HOSResultDTO;

import java.io.Serializable;

public class HOSResultRefundDTO extends HOSResultDTO implements Serializable {

    private HOSResultRefundDataDTO data=new HOSResultRefundDataDTO();

    public HOSResultRefundDataDTO getData() {
        return data;
    }

    public void setData(HOSResultRefundDataDTO data) {
        this.data = data;
    }
}
