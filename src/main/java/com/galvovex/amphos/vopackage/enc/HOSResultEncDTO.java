package com.galvovex.amphos.vopackage.enc;

/**
 * Reply envelope: the request envelope's fields plus the return code and message.
 */
public class HOSResultEncDTO extends HOSParamEncDTO {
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
