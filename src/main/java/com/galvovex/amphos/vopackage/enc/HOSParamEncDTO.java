/*
 * Carries the outer request: plain header fields, the encrypted payload and its sign.
 * DataHandlerTest recomputes the sign from the five header fields version, encryptType, signType,
 * appId and timestamp plus the plain payload and secret, and SmUtilsTest shows that getBeSignText
 * leaves sign and encryptData out of the signed text. buildReqData is expected to fill version
 * 1.0.0, SM4, SM3 and a millisecond timestamp.
 */
package com.galvovex.amphos.vopackage.enc;

import java.io.Serializable;

/**
 * Request envelope: the header fields, the SM4 encrypted payload and the SM3 sign.
 */
public class HOSParamEncDTO implements Serializable {
    //接入应用ID
    private String appId;
    //版本号
    private String version;
    //时间戳
    private String timestamp;
    //加密类型
    private String encryptType;
    //签名类型
    private String signType;
    //加密后的报文
    private String encryptData;
    //签名值
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getEncryptType() {
        return encryptType;
    }

    public void setEncryptType(String encryptType) {
        this.encryptType = encryptType;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getEncryptData() {
        return encryptData;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
