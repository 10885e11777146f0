/*
 * Holds the keys for querying a refund's outcome: the portal refund id, the organisation's refund
 * trace id, merchant and branch codes, and an external refund number, each a nullable string with
 * plain accessors.
 */
package com.galvovex.amphos.vopackage;

public class HOSParamQueryRefundResultDataDTO {
    private String ampRefundId;
    private String refundTraceId;
    private String orgCode;

    private String subOrgCode;

    /**
     * External refund number, the same kind of value the refund request type carries in its
     * outRefundNo.
     */
    private String outRefundNo;

    public String getAmpRefundId() {
        return ampRefundId;
    }

    public void setAmpRefundId(String ampRefundId) {
        this.ampRefundId = ampRefundId;
    }

    public String getRefundTraceId() {
        return refundTraceId;
    }

    public void setRefundTraceId(String refundTraceId) {
        this.refundTraceId = refundTraceId;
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

    public String getOutRefundNo() {
        return outRefundNo;
    }

    public void setOutRefundNo(String outRefundNo) {
        this.outRefundNo = outRefundNo;
    }

}
