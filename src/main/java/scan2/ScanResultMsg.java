/*
 * Base for scan results. It holds the normalized content, a codeType number and the fields parsed
 * from the code. Default queries compare codeType with the type constants or return false. Several
 * queries are aliases of others (isSpecimenCode and isSpecimenBarCode lead to isLabOrderCode), so
 * overriding one changes its aliases too. Subclasses either set codeType and the fields in their
 * constructors or override the queries, and five queries are abstract.
 */
package scan2;

import util.EmptyStringChecker;

/**
 * 扫描结果bean，基类
 */
public abstract class ScanResultMsg {
    // 条码类型标识
    protected int codeType;

    // 内部处理使用的条码类型代码
    protected final int orderType = 207;
    /**
     * Codes 205 (employee card), 206 (patient) and 209 (operation order) are written as literals
     * in the queries and subclasses, not as constants here.
     */
    protected final int nursingType = 208;
    protected final int catheterType = 210;
    protected final int specimenType = 211;
    protected final int pendingType = 212;//员工卡待处理
    protected final int insuranceType = 213;
    protected final int airbagType = 214;//气袋压力表
    protected final int plainContentType = 401;//纯号码
    protected final int invalidType = 400;//无效码
    protected final int bedCardPatientType = 300;//病区一码通：患者信息
    protected final int bedCardBedType = 301;//病区一码通：床号

    protected String serialCode;
    protected String businessCode;

    // 条码内容
    protected String content;
    // 前缀
    protected String prefix;
    // 内容（本次扫描标识去掉前缀的内容）
    protected String suffix;
    protected String patientId;//住院号

    protected String visitNo;//就诊号，既门诊号

    protected String bedNo;

    protected String visitId;//就诊流水号

    protected String orderNo;//申请单号

    protected String loginName;

    protected String docId;//导管记录ID

    protected String monitorCode;//仪器ID

    protected String airbagManometerCode;//气袋压力表Id

    protected String roomNo;//病房号

    protected String triageNo;//分诊号

    public ScanResultMsg(String content) {
        // Runs before a subclass constructor body, so subclasses parse this.content rather than
        // the raw argument.
        this.content = EmptyStringChecker.normalize(content);
    }

    /**
     * 是否为医嘱条码
     */
    public boolean isOrderCode() {
        // Here this matches isCommonOrderCode; subclasses narrow or widen the two differently.
        return this.codeType == orderType;
    }

    /**
     * 判断内容是否为整码
     */
    public boolean isFullLengthContent() {
        // True only for a plain numeric code exactly 20 characters long; a 19-digit number gives
        // false.
        return this.isNumberCode() && this.getContent().length() == 20;
    }

    /**
     * 是否是员工卡
     */
    public boolean isEmployeeCard() {
        return this.codeType == 205;
    }

    /**
     * 是否为陪护标识扫描
     */
    public boolean isEscortCode() {
        return this.codeType == insuranceType;
    }

    /**
     * 是否为监护仪器
     */
    public boolean isMonitorCode() {
        return this.codeType == nursingType;
    }

    /**
     * 是否为无前缀的纯码
     */
    public boolean isNumberCode() {
        return this.codeType == plainContentType;
    }


    /**
     * 是否为常规医嘱条码
     */
    public boolean isCommonOrderCode() {
        return this.codeType == orderType;
    }

    /**
     * 是否为患者标识条码
     */
    public boolean isPatientCode() {
        return this.codeType == 206;
    }

    /**
     * 是否为手术医嘱
     */
    public boolean isOperationOrder() {
        return this.codeType == 209;
    }

    /**
     * 是否为未知条码
     */
    public boolean isUnknownCode() {
        // codeType is 0 until a subclass sets it, and 0 matches none of the constants, so an unset
        // type is not reported as unknown here.
        return this.codeType == invalidType;
    }

    /**
     * 是否为病房号条码
     */
    public boolean isWardRoomCode() {
        // Uses specimenType (211), the value PrefixedScanResult assigns to ward room codes with
        // prefix 12.
        return this.codeType == specimenType;
    }

    public abstract boolean isSheetFromHis();

    public boolean isFixedAssetCode() {
        return false;
    }

    public boolean isTorriRioCode() {
        return false;
    }

    public boolean isMultiOrderPlan() {
        return false;
    }

    public boolean isOutpatientPatientCode() {
        return false;
    }

    public boolean isPathologyPackageCode() {
        return false;
    }

    public boolean isBedCardPatientAndBed() {
        return false;
    }


    /**
     * 是否为标本盒条码
     */
    public boolean isSpecimenBoxCode() {
        return false;
    }

    /**
     * 是否为标本条码（检验标签码）
     */
    public boolean isSpecimenCode() {
        // isSpecimenBarCode calls this, so both follow isLabOrderCode.
        return isLabOrderCode();
    }

    public boolean isSpecimenBarCode() {
        return isSpecimenCode();
    }

    public boolean isStandardBarCode() {
        return isPathologyPackageCode();
    }

    public boolean isBoxCode() {
        return isSpecimenBoxCode();
    }

    /**
     * 标本盒的箱码：条码主体中的业务码
     */
    public String getBoxCode() {
        // Returns businessCode, which CodeBodyScanResult fills from a BUSINESS_CODE body item.
        return businessCode;
    }

    /**
     * 条码内容
     */
    public String getBarCode() {
        // The same value as getContent: the normalized content.
        return content;
    }

    /**
     * 是否为检验单
     */
    public boolean isLabOrderCode() {
        return false;
    }

    /**
     * 是否为住院医嘱汇总单
     */
    public abstract boolean isInpatientSummaryBill();

    /**
     * 是否为废弃标本采集扫描
     */
    public boolean isWasteSpecimenCode() {
        return false;
    }

    /**
     * 是否为病区一码通床号合并扫描
     */
    public boolean isBedPatientMerge() {
        return false;
    }

    public boolean isNorneRelCode() {
        return false;
    }

    public boolean isConsumablesCode() {
        return false;
    }

    public abstract boolean isSummaryBillDrug();

    public abstract boolean isDispenseBillInpatient();

    public abstract boolean isDispenseBillTotalInpatient();

    public String getContent() {
        return content;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getTriageNo() {
        return triageNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMonitorCode() {
        return monitorCode;
    }

    public String getDocId() {
        return docId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    /**
     * Returns 0 for a result whose type was never set, such as CodeBodyScanResult, which answers
     * through its type list.
     */
    public int getCodeType() {
        return codeType;
    }

    public String getSerialCode() {
        return serialCode;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public boolean isAirbagManometerCode() {
        return this.codeType == airbagType;
    }

    public boolean isBedCardPatient() {
        return this.codeType == bedCardPatientType;
    }

    public boolean isBedCardBedNo() {
        return this.codeType == bedCardBedType;
    }

    @Override
    public String toString() {
        return "ScanResultMsg{" +
                "codeType=" + codeType +
                ", content='" + content + '\'' +
                ", prefix='" + prefix + '\'' +
                ", suffix='" + suffix + '\'' +
                ", patientId='" + patientId + '\'' +
                ", bedNo='" + bedNo + '\'' +
                ", visitId='" + visitId + '\'' +
                ", visitNo='" + visitNo + '\'' +
                ", triageNo='" + triageNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", loginName='" + loginName + '\'' +
                ", monitorCode='" + monitorCode + '\'' +
                ", docId='" + docId + '\'' +
                ", roomNo='" + roomNo + '\'' +
                ", airbagManometerCode='" + airbagManometerCode + '\'' +
                ", serialCode='" + serialCode + '\'' +
                ", businessCode='" + businessCode + '\'' +
                '}';
    }

    public boolean isCatheterCode() {
        return this.codeType == catheterType;
    }
}
