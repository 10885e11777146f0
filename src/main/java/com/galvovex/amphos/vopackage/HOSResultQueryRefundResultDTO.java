/*
 * Refund-query result built on HOSResultDTO; its data payload is created eagerly, so getData
 * returns an object rather than null unless set to null.
 */
package com.galvovex.amphos.vopackage;

import com.galvovex.amphos.vopackage.base.HOSResultDTO;

import java.io.Serializable;

public class HOSResultQueryRefundResultDTO extends HOSResultDTO implements Serializable {

    private HOSResultQueryRefundResultDataDTO data=new HOSResultQueryRefundResultDataDTO();

    public HOSResultQueryRefundResultDataDTO getData() {
        return data;
    }

    public void setData(HOSResultQueryRefundResultDataDTO data) {
        this.data = data;
    }
}
