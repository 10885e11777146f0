/*
 * Collects the content of a status message pushed to the portal for one patient order: the
 * organisation and branch, the receiving app, order and payment references, the patient, the kind
 * of event, and details for clinics, medicine pickup and checks. It has no logic beyond getters
 * and setters, so every field stays null until set and no field depends on another. All values are
 * Strings except extData, a fastjson JSONObject for data without a dedicated field.
 */
package com.galvovex.amphos.vopackage;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class HOSParamPushMsgDataDTO implements Serializable {
    ///获取服务方机构代码
    private String hisCustType;

    //获取服务方code
    private String hisCustId;

    ///微信服务号："amp8012" 对接卫健委的微信小程序统一为
    private String appType;
    ///处方号
    private String medOrgOrd;
    /**
     * Branch code under orgCode; like the other fields it is free text, and nothing checks that it
     * belongs to that organisation.
     */
    private String subOrgCode;

    ///推送内容为退款原因
    private String refundReason;
    /**
     * 支付中心订单号
     */
    private String payOrdId;


    //订单状态下,  [CANCLE-超时取消,MERGE-合单,CANCLE-取消,WAIT_PAID-待支付,ALL_PAID-已支付 ,ARRIVED-预进院 , ENTER-进院, DOING-医护执行, PARTIAL_COMPLETED-部分执行, COMPLETED-完成,
    //   REFUND_SUCCESS-成功退款, REFUND_WAIT_AUDIT-退款审核中, REFUND_WAIT_DONE-退款待退款, REFUND_FAIL-退款失败, REFUND_BLOCKED-退款止付异常]
    private String orderStatus;

    ///机构编码
    private String orgCode;
    ///病人名字
    private String patientName;
    ///病人证件类型
    private String idType;
    ///病人证件号码
    private String idNo;

    //取药位置
    private String takeMedicineLoc;

    ///号码变更类型：门诊用  1：叫号,2：已过号,3：停诊,4：退号,5：改约; 住院用 13:可以出院
    private String pushType;


    ///推送门户系统当前抓取单据状态
    private String subOrderType;
    ///是否本人处理 Y/N
    private String isDoneBySelf;
    ///下一步操作提示
    private String nextStepTips;
    /**
     * Scheduled time kept as text in whatever format the caller supplies; no parsing or time-zone
     * handling happens here.
     */
    private String scheduledTime;
    ///单据出单页H5地址，需url编码
    private String redirectUrl;
    ///交易金额
    private String amount;


    /**
     * 科室名称
     */
    private String deptName;
    /**
     * 科室编码
     */
    private String deptCode;
    /**
     * 科室所在位置
     */
    private String deptLoc;
    /**
     * 医师姓名
     */
    private String drName;
    /**
     * 医师级别
     */
    private String drLvName;
    /**
     * 医师编码
     */
    private String drNo;
    /**
     * 取号
     */
    private String waitingNum;


    ///检查检验中心使用
    private String checkItem;

    /**
     * Creation time as text; nothing in this class fills it in, so it stays null unless a caller
     * sets it.
     */
    private String createTime;
    /**
     * Update time as text, independent of createTime; no ordering between the two is checked.
     */
    private String updateTime;
    /**
     * Open-ended key/value data; as a JSONObject it can nest structured values, where the other
     * fields only hold flat strings.
     */
    private JSONObject extData;

    public String getHisCustType() {
        return hisCustType;
    }

    public void setHisCustType(String hisCustType) {
        this.hisCustType = hisCustType;
    }

    public String getHisCustId() {
        return hisCustId;
    }

    public void setHisCustId(String hisCustId) {
        this.hisCustId = hisCustId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getMedOrgOrd() {
        return medOrgOrd;
    }

    public void setMedOrgOrd(String medOrgOrd) {
        this.medOrgOrd = medOrgOrd;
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

    /**
     * Payment-centre order number, kept separate from medOrgOrd, the prescription number; neither
     * is derived from the other here.
     */
    public String getPayOrdId() {
        return payOrdId;
    }

    public void setPayOrdId(String payOrdId) {
        this.payOrdId = payOrdId;
    }

    /**
     * Status is a plain string, not an enum, so a value outside the list on the field is returned
     * unchanged.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getTakeMedicineLoc() {
        return takeMedicineLoc;
    }

    public void setTakeMedicineLoc(String takeMedicineLoc) {
        this.takeMedicineLoc = takeMedicineLoc;
    }

    public String getPushType() {
        return pushType;
    }

    /**
     * The code is text, so "1" and "01" stay distinct values; the outpatient and inpatient codes
     * share this one field.
     */
    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getSubOrderType() {
        return subOrderType;
    }

    public void setSubOrderType(String subOrderType) {
        this.subOrderType = subOrderType;
    }

    public String getIsDoneBySelf() {
        return isDoneBySelf;
    }

    /**
     * Accepts any string; only Y and N carry meaning per the field note, and other values are kept
     * as given.
     */
    public void setIsDoneBySelf(String isDoneBySelf) {
        this.isDoneBySelf = isDoneBySelf;
    }

    public String getNextStepTips() {
        return nextStepTips;
    }

    public void setNextStepTips(String nextStepTips) {
        this.nextStepTips = nextStepTips;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Stored exactly as given; the URL encoding the field note calls for has to happen before this
     * call, as none is done here.
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Amount is text, so no sign, scale or range check happens on the way in.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptLoc() {
        return deptLoc;
    }

    public void setDeptLoc(String deptLoc) {
        this.deptLoc = deptLoc;
    }

    public String getDrName() {
        return drName;
    }

    public void setDrName(String drName) {
        this.drName = drName;
    }

    public String getDrLvName() {
        return drLvName;
    }

    public void setDrLvName(String drLvName) {
        this.drLvName = drLvName;
    }

    public String getDrNo() {
        return drNo;
    }

    public void setDrNo(String drNo) {
        this.drNo = drNo;
    }

    public String getWaitingNum() {
        return waitingNum;
    }

    public void setWaitingNum(String waitingNum) {
        this.waitingNum = waitingNum;
    }

    public String getCheckItem() {
        return checkItem;
    }

    public void setCheckItem(String checkItem) {
        this.checkItem = checkItem;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the held object itself, not a copy, so keys a caller adds also appear in this DTO.
     */
    public JSONObject getExtData() {
        return extData;
    }

    public void setExtData(JSONObject extData) {
        this.extData = extData;
    }
}
