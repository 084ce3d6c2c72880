/*
 * Holds one device record as it is attached to a bed patient; PatientDeviceBindBean carries a list
 * of these beside the patient object. Every field is a plain value with a getter and setter and no
 * checks, so any field can be null until it is set. Most values, price and device type included,
 * are kept as strings, while the operation time, operation type and bind status are boxed numbers.
 * haveWaveform is the only member with behaviour, and it reads no field.
 */
package com.drarodor.mobilenurse_library.criteria.entity.device;

/**
 * description： bedPatientPOJOList 的 equipmentPOJOList  设备对象
 */
public class DeviceBindEntity {

    private String deptName; //	病区名称	string
    private String groupCode; //	产品code	string
    /**
     * identificationNo holds the MAC while serialCode holds the serial number; the two are set
     * separately and nothing here ties one to the other.
     */
    private String identificationNo; //	设备MAC	string
    private String memo; //	备注	string
    private String minUnit; //	计量单位	string
    private String monitorCode; //	床位编码	string
    private String monitorVsPatientId; //	对应患者id(病人身份证号）	string
    private String monitorVsVisitNo; //	对应患者住院号（His住院号）	string
    /**
     * Boxed Long, so it is null when unset; unboxing it into a long then throws
     * NullPointerException.
     */
    private Long operatingDateTime; //	操作时间	long
    /**
     * Boxed as well; a check such as operationType == 0 unboxes and throws on null, so test for
     * null first or use Integer.valueOf(0).equals(operationType).
     */
    private Integer operationType; //	操作类型	int
    //0：开机，1：关机
    private String operatorId; //	操作员工工号	string
    private String operatorName; //	操作员工名称	string
    private String patientId; //	采集数据对应患者id（His，住院号唯一id）	string
    private String patientVsMonitorCode; //	关联的床位编码	string
    /**
     * Price is a string, so any arithmetic needs the caller to parse it, e.g. new
     * BigDecimal("12.50"), and to handle text that is not numeric.
     */
    private String price; //	单价	string
    private String productName; //	仪器名称	string
    private String serialCode; //	设备序列号	string
    private String specName; //	规格名称	string
    private String sysTemCode; //	监护类型	string
    /**
     * Type codes are strings, so compare them with "3".equals(type) rather than ==, which tests
     * identity.
     */
    private String type; //	设备类型：0调查表1PC终端2手持终端3医器4医器手持5探头	string
    private String verifyMessage; //	校验返回信息	string
    /**
     * Carries no note; it is stored independently of monitorVsVisitNo, and nothing here copies one
     * into the other.
     */
    private String visitNo;

    // 特殊仪器
    private Integer bindStatus; //	绑定状态	int	0发送成功




    public Integer getBindStatus() {
        return bindStatus;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public String getMemo() {
        return memo;
    }

    public String getMinUnit() {
        return minUnit;
    }

    public String getMonitorCode() {
        return monitorCode;
    }

    public String getMonitorVsPatientId() {
        return monitorVsPatientId;
    }

    public String getMonitorVsVisitNo() {
        return monitorVsVisitNo;
    }

    public Long getOperatingDateTime() {
        return operatingDateTime;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientVsMonitorCode() {
        return patientVsMonitorCode;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public String getSpecName() {
        return specName;
    }



    public String getSysTemCode() {
        return sysTemCode;
    }

    public String getType() {
        return type;
    }

    public String getVerifyMessage() {
        return verifyMessage;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }

    public void setMonitorCode(String monitorCode) {
        this.monitorCode = monitorCode;
    }

    public void setMonitorVsPatientId(String monitorVsPatientId) {
        this.monitorVsPatientId = monitorVsPatientId;
    }

    public void setMonitorVsVisitNo(String monitorVsVisitNo) {
        this.monitorVsVisitNo = monitorVsVisitNo;
    }

    public void setOperatingDateTime(Long operatingDateTime) {
        this.operatingDateTime = operatingDateTime;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientVsMonitorCode(String patientVsMonitorCode) {
        this.patientVsMonitorCode = patientVsMonitorCode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSerialCode(String serialCode) {
        this.serialCode = serialCode;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSysTemCode(String sysTemCode) {
        this.sysTemCode = sysTemCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyMessage(String verifyMessage) {
        this.verifyMessage = verifyMessage;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * 概要说明：是否有波形
     * @return boolean
     */
    public boolean haveWaveform(){
        // Returns a constant false without consulting any field; the method is public and not
        // final, so a subclass may override it to report a waveform.
        return false;
    }
}
