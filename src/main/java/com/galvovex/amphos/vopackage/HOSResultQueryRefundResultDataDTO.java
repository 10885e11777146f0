/*
 * Holds the outcome returned by a refund-result query: the refund's identifiers on the
 * organisation, portal and channel sides, the original payment's identifiers, a status code and
 * raw extra data. It has the same fields as the refund reply payload but is a separate class, so a
 * change to one does not carry over to the other.
 */
package com.galvovex.amphos.vopackage;

import java.io.Serializable;

public class HOSResultQueryRefundResultDataDTO implements Serializable {
    private String refundTraceId;//机构退款请求单号 非医保退款时必填

    //退款医保单号，退款操作可以收到门户系统生成的订单号，不带此字段的为非医保退款
    private String ampRefundId;

    //	渠道流水号
    private String payChnlRefundSn;

    //门户支付订单号，即退款的原交易
    private String traceId;

    //	支付渠道订单号
    private String payChnlOrdSn;

    //	医保单据号
    private String payOrdId;

    //	退款结果：0：成功  1：失败
    private String tradeStatus;
    //	退款成功时，带医保退款返回值；
    //退款失败时，带门户接收医保消息返回值；
    private String extData;

    public String getRefundTraceId() {
        return refundTraceId;
    }

    public void setRefundTraceId(String refundTraceId) {
        this.refundTraceId = refundTraceId;
    }

    public String getAmpRefundId() {
        return ampRefundId;
    }

    public void setAmpRefundId(String ampRefundId) {
        this.ampRefundId = ampRefundId;
    }

    public String getPayChnlRefundSn() {
        return payChnlRefundSn;
    }

    public void setPayChnlRefundSn(String payChnlRefundSn) {
        this.payChnlRefundSn = payChnlRefundSn;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getPayChnlOrdSn() {
        return payChnlOrdSn;
    }

    public void setPayChnlOrdSn(String payChnlOrdSn) {
        this.payChnlOrdSn = payChnlOrdSn;
    }

    public String getPayOrdId() {
        return payOrdId;
    }

    public void setPayOrdId(String payOrdId) {
        this.payOrdId = payOrdId;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    /**
     * Status is text, "0" for success and "1" for failure per the field note; any other value is
     * stored without complaint.
     */
    public void setTradeStatus(String tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public String getExtData() {
        return extData;
    }

    /**
     * Unlike the push-message DTO, extData here is a plain string, so structured content arrives
     * unparsed.
     */
    public void setExtData(String extData) {
        this.extData = extData;
    }
}
