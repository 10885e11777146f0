/*
 * Maps one row of the downloaded reconciliation file to an object through OpenCSV annotations.
 * Each field carries both a column position and a Chinese header name, so the same class serves
 * OpenCSV's position strategy for headerless rows and its header-name strategy for files with a
 * header line; the caller picks which. Positions run 0 to 23 in field order, so positional parsing
 * needs the 24 columns in exactly that order. Every value, times and amounts included, is bound as
 * a raw String, so no date or number conversion happens during binding.
 */
package com.galvovex.amphos.vopackage;

import com.opencsv.bean.CsvBindByName;
import com.opencsv.bean.CsvBindByPosition;

import java.io.Serializable;

public class HOSResultGetTradeFileDataDTO implements Serializable {


    //交易时间
    @CsvBindByPosition(position = 0)
    @CsvBindByName(column = "交易时间")
    private String tradeTime;
    //交易完成时间
    @CsvBindByPosition(position = 1)
    @CsvBindByName(column = "交易完成时间")
    private String finishTime;
    //机构编码
    @CsvBindByPosition(position = 2)
    @CsvBindByName(column = "机构编码")
    private String orgCode;
    //分院编号
    @CsvBindByPosition(position = 3)
    @CsvBindByName(column = "分院编号")
    private String subOrgCode;
    //机构名称
    @CsvBindByPosition(position = 4)
    @CsvBindByName(column = "机构名称")
    private String orgName;
    //	医保结算时间
    @CsvBindByPosition(position = 5)
    @CsvBindByName(column = "医保结算时间")
    private String setlTime;
    //院内结算流水号
    @CsvBindByPosition(position = 6)
    @CsvBindByName(column = "院内结算流水号")
    private String orgTraceId;
    //机构交易订单号
    @CsvBindByPosition(position = 7)
    @CsvBindByName(column = "机构交易订单号")
    private String orgTraceNo;
    //门户订单号(支付中心事务订单编号)
    @CsvBindByPosition(position = 8)
    @CsvBindByName(column = "门户订单号")
    private String traceId;
    //医保支付门户系统跟踪号
    @CsvBindByPosition(position = 9)
    @CsvBindByName(column = "医保支付门户系统跟踪号")
    private String ampTraceId;
    //支付渠道订单号
    @CsvBindByPosition(position = 10)
    @CsvBindByName(column = "支付渠道订单号")
    private String payChnlOrdSn;
    //省医保移动支付中心订单号
    @CsvBindByPosition(position = 11)
    @CsvBindByName(column = "省医保移动支付中心订单号")
    private String payOrdId;
    //	医保结算ID
    @CsvBindByPosition(position = 12)
    @CsvBindByName(column = "医保结算ID")
    private String setlId;
    //医保就诊ID
    @CsvBindByPosition(position = 13)
    @CsvBindByName(column = "医保就诊ID")
    private String mdtrtId;
    //医保人员编号
    @CsvBindByPosition(position = 14)
    @CsvBindByName(column = "医保人员编号")
    private String psnNo;
    //个人现金支付额
    @CsvBindByPosition(position = 15)
    @CsvBindByName(column = "个人现金支付额")
    private String psnCashPay;
    //商户订单号
    @CsvBindByPosition(position = 16)
    @CsvBindByName(column = "商户订单号")
    private String mchTraceNo;
    //用户证件号
    @CsvBindByPosition(position = 17)
    @CsvBindByName(column = "用户证件号")
    private String certNo;
    //用户证件类型
    @CsvBindByPosition(position = 18)
    @CsvBindByName(column = "用户证件类型")
    private String psnCertType;
    //患者费别
    @CsvBindByPosition(position = 19)
    @CsvBindByName(column = "患者费别")
    private String patientType;
    //交易类型
    @CsvBindByPosition(position = 20)
    @CsvBindByName(column = "交易类型")
    private String tradeType;
    //交易状态
    @CsvBindByPosition(position = 21)
    @CsvBindByName(column = "交易状态")
    private String tradeStas;
    //支付渠道类型
    @CsvBindByPosition(position = 22)
    @CsvBindByName(column = "支付渠道类型")
    private String tradeChnl;
    //发送方报文ID
    @CsvBindByPosition(position = 23)
    @CsvBindByName(column = "发送方报文ID")
    private String ordId;

    /**
     * Raw text of the first column; no date format is assumed, so comparing or sorting times needs
     * parsing by the caller.
     */
    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * Read as text, so a branch code with leading zeros keeps them.
     */
    public String getSubOrgCode() {
        return subOrgCode;
    }

    public void setSubOrgCode(String subOrgCode) {
        this.subOrgCode = subOrgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getSetlTime() {
        return setlTime;
    }

    public void setSetlTime(String setlTime) {
        this.setlTime = setlTime;
    }

    /**
     * The in-hospital settlement serial at position 6 sits right before orgTraceNo at 7; swapping
     * their positions would bind each value to the other field without any error.
     */
    public String getOrgTraceId() {
        return orgTraceId;
    }

    public void setOrgTraceId(String orgTraceId) {
        this.orgTraceId = orgTraceId;
    }

    public String getOrgTraceNo() {
        return orgTraceNo;
    }

    public void setOrgTraceNo(String orgTraceNo) {
        this.orgTraceNo = orgTraceNo;
    }

    /**
     * Bound to the portal order-number column; the refund request type holds that same kind of
     * number in its ampTraceId, so equal field names across these DTOs do not mean equal columns.
     */
    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getAmpTraceId() {
        return ampTraceId;
    }

    public void setAmpTraceId(String ampTraceId) {
        this.ampTraceId = ampTraceId;
    }

    public String getPayChnlOrdSn() {
        return payChnlOrdSn;
    }

    public void setPayChnlOrdSn(String payChnlOrdSn) {
        this.payChnlOrdSn = payChnlOrdSn;
    }

    /**
     * Provincial payment-centre order number at position 11, distinct from payChnlOrdSn at 10,
     * which comes from the payment channel.
     */
    public String getPayOrdId() {
        return payOrdId;
    }

    public void setPayOrdId(String payOrdId) {
        this.payOrdId = payOrdId;
    }

    public String getSetlId() {
        return setlId;
    }

    public void setSetlId(String setlId) {
        this.setlId = setlId;
    }

    /**
     * Visit id at position 13, between the settlement id at 12 and the person number at 14.
     */
    public String getMdtrtId() {
        return mdtrtId;
    }

    public void setMdtrtId(String mdtrtId) {
        this.mdtrtId = mdtrtId;
    }

    public String getPsnNo() {
        return psnNo;
    }

    public void setPsnNo(String psnNo) {
        this.psnNo = psnNo;
    }

    /**
     * Cash amount as the file writes it; totals need parsing by the caller, and this class fixes
     * no unit.
     */
    public String getPsnCashPay() {
        return psnCashPay;
    }

    public void setPsnCashPay(String psnCashPay) {
        this.psnCashPay = psnCashPay;
    }

    public String getMchTraceNo() {
        return mchTraceNo;
    }

    public void setMchTraceNo(String mchTraceNo) {
        this.mchTraceNo = mchTraceNo;
    }

    /**
     * Identification value read verbatim; nothing here masks or shortens it.
     */
    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getPsnCertType() {
        return psnCertType;
    }

    public void setPsnCertType(String psnCertType) {
        this.psnCertType = psnCertType;
    }

    public String getPatientType() {
        return patientType;
    }

    public void setPatientType(String patientType) {
        this.patientType = patientType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Trade status text from position 21; no code list is enforced, so unknown statuses bind
     * without error.
     */
    public String getTradeStas() {
        return tradeStas;
    }

    public void setTradeStas(String tradeStas) {
        this.tradeStas = tradeStas;
    }

    /**
     * Channel type from position 22, kept apart from tradeType at 20 so the two can be read
     * independently.
     */
    public String getTradeChnl() {
        return tradeChnl;
    }

    public void setTradeChnl(String tradeChnl) {
        this.tradeChnl = tradeChnl;
    }

    /**
     * Position 23 is the last column; a new column needs position 24, or every later position
     * shifted in step, for positional parsing to stay aligned.
     */
    public String getOrdId() {
        return ordId;
    }

    public void setOrdId(String ordId) {
        this.ordId = ordId;
    }
}
