/*
 * Carries a refund request: identifiers of the original payment on the portal and organisation
 * sides, merchant and branch codes, and the refund's reason, amount, type and its own reference
 * numbers. Every field is a String with a plain getter and setter and no checks, so values pass
 * through exactly as the caller set them.
 */
package com.galvovex.amphos.vopackage;

import java.io.Serializable;

public class HOSParamRefundDataDTO implements Serializable {

    //门户订单号(=支付中心事务订单编号)
    private String ampTraceId;

    //机构服务流水号 当前单据所有唯一标识
    private String traceId;

    //机构交易订单号
    private String orgTraceNo;

    //商户编码 为对接机构给支付中心分配的id
    private String orgCode;

    //扩展标识 分院id
    private String subOrgCode;

    //退款原因
    private String refundReason;

    //退款金额，单位：分
    private String refundAmount;

    //退款类型，无：全部退 1:部分退
    private String refundType;

    //外部退款单号
    private String outRefundNo;

    //机构退款流水号
    private String orgRefundSn;

    public String getAmpTraceId() {
        return ampTraceId;
    }

    public void setAmpTraceId(String ampTraceId) {
        this.ampTraceId = ampTraceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getOrgTraceNo() {
        return orgTraceNo;
    }

    public void setOrgTraceNo(String orgTraceNo) {
        this.orgTraceNo = orgTraceNo;
    }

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

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    /**
     * Amount in fen as text, for example "1250" for 12.50 yuan; no parsing happens here, so a
     * decimal string such as "12.50" would be stored as is.
     */
    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundType() {
        return refundType;
    }

    /**
     * Leaving this null means a full refund per the field note; "1" marks a partial one, and no
     * other value is rejected.
     */
    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getOutRefundNo() {
        return outRefundNo;
    }

    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

    public String getOrgRefundSn() {
        return orgRefundSn;
    }

    public void setOrgRefundSn(String orgRefundSn) {
        this.orgRefundSn = orgRefundSn;
    }
}
