/*
 * Carries the request for downloading one day's reconciliation file: merchant and branch codes,
 * the secret, the bill date and which kind of trades to include, each a nullable string with plain
 * accessors.
 */
package com.galvovex.amphos.vopackage;

import java.io.Serializable;

public class HOSParamGetTradeFileDataDTO implements Serializable {
    //商户接入报备时生成的商户号
    private String orgCode;
    //扩展标识：分院编码
    private String subOrgCode;
    //商户密钥，用于校验门户生成的签名
    private String orgSecret;
    //下载的文件为该天的交易
    private String billDate;
    //对账文件类型 :ALL 全部交易 SUCCESS 成功 ,REFUND 退款
    private String billType;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getSubOrgCode() {
        return subOrgCode;
    }

    public void setSubOrgCode(String subOrgCode) {
        this.subOrgCode = subOrgCode;
    }

    public String getOrgSecret() {
        return orgSecret;
    }

    public void setOrgSecret(String orgSecret) {
        this.orgSecret = orgSecret;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillType() {
        return billType;
    }

    /**
     * Stored as given; nothing here checks the value against the ALL, SUCCESS and REFUND codes
     * listed above the field.
     */
    public void setBillType(String billType) {
        this.billType = billType;
    }
}
