package com.galvovex.amphos.vopackage.base;

import java.io.Serializable;

/**
 * Base of the decrypted replies: the return code and message that stand beside data.
 */
public class HOSResultDTO implements Serializable {
    //返回码
    private String respCode;
    //返回信息
    private String respMsg;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
