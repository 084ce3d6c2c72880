/*
 * Carries one drug-order line as plain mutable state: each private field is read by its getter and
 * written by its setter, with no logic, checks or derived values in between. Callers fill it
 * through the setters and read it back through the getters. Numeric fields are primitives, so any
 * field never set reads as 0 or 0.0, and String fields read as null. Code values such as flags,
 * units and times are stored exactly as given, and nothing here checks them against the codes
 * listed beside each field.
 */
package com.drarodor.ysz.ixtevia.models;

public class DrugArgsBean {
    private String administration;// 给药方式ID
    /**
     * A double with no setter check, so a never-set amount and an explicit zero look the same to a
     * reader.
     */
    private double amount;
    /**
     * Held as a double, while the other unit fields (dosageUnits, doseUnits, durationUnits, units)
     * are Strings, so it cannot take a non-numeric code.
     */
    private double countUnit;// 计价单位
    private String dispensaryCode;// 取药窗口编号
    private String dispensaryName;// 取药窗口名称
    private String dosageUnits;// 医嘱单位ID
    private String doseUnits;// 剂量标志，0:数字 类型 1:多媒体 2:计量组
    private String drugCode;// 药品代码
    private String drugName;// 药品名称
    /**
     * An int that defaults to 0, so a bean whose setter was never called reads as the 0 case in
     * the comment beside it.
     */
    private int drugReturnFlag;// 可退药标志 0:不可以 1:可以
    private String drugSpec;// 药品规格名称
    private String drugStoreArea;// 取药地点id
    private String drugUsingAim;// 用药目的
    private String drugUsingArea;// 用药部位
    private String drugUsingTimePoint;// 何时用药
    /**
     * Read together with durationUnits; the bean does not link the two, so a caller that sets only
     * one leaves the other at 0.0 or null.
     */
    private double duration;// 执行期限
    private String durationUnits;//执行期限ID
    private String endTime;// 执行到 yyyy-MM-dd hh:ss:mm
    /**
     * Kept exactly as set: the bean never computes it from unitPrice and amount, so a caller that
     * changes either of those must update this value too.
     */
    private double feeTotal;// 总计价
    private String firmId;// 生产厂家id
    /**
     * Stored as raw text; nothing here parses the JSON shape shown in the comment, so malformed
     * text is only caught by whatever reads it later.
     */
    private String freqDetail;// 频率细节id，如果是自备药，自备药详情值例子:[{"qty":"1","timeCount":"1","timeUnit":"300","executeNo":"1","executeTime":"2018-01-18 14:29:11"}]
    private String frequence;// 用法频率id
    /**
     * A String rather than a number, so callers compare it as text ("1" versus "0") and not
     * numerically.
     */
    private String groupNo;// 判断是否为组合项 非组合项：组内序号：1 序号：1 组合项：组内序号：0 序号：未知
    /**
     * Both herb fields are Strings, unlike the double unitPrice and feeTotal, so a caller must
     * convert them before any arithmetic.
     */
    private String herbPacketCount;// 草药帖数
    private String herbUnitPrice;// 草药贴单价
    private String infusionSpeed;// 输液速度 ，滴/分钟
    private String itemClass;// 医保等级标志 0： 乙类 1： 甲类 2： 新农合
    private String medicareType;// 医保接口类型
    /**
     * A double dose per use; with an unset value it reads 0.0, which a reader cannot tell apart
     * from a real zero dose.
     */
    private double onceUsed;// 单次剂量
    private String orderId;// 门诊订单号/住院重整之后的订单编号
    private String orderSource;// 订单来源 1： OUPSS(门诊) 2： OIPSS（住院） 3： REGISTSS（挂号） 4： OBSSS（肠道病例）
    private String orderStatus;// 订单状态
    private String orderType;// 药嘱类型 1： 长嘱 2： 临时医嘱
    private String originalRecipeId;// 原处方Id
    /**
     * Same int-flag pattern as drugReturnFlag: it defaults to 0, the first case in its comment,
     * until a setter changes it.
     */
    private int ouvasFlag;// 0不可以 1:可以
    private String preparation;// 药品剂型id
    /**
     * This flag and skinTestFlag are Strings, so an unset value is null rather than "0"; this
     * differs from the int flags, which start at 0.
     */
    private String repetition;// 重复插入标识 0: 不插入 1 ： 插入
    private String skinTestFlag;// 皮试标志 0 ： 否 1 ： 是
    private String skinTestResult;// 皮试结果
    private String specialPrompt;// 用药备注
    /**
     * Kept as text and never parsed, so a value that breaks the pattern in the comment is accepted
     * here unchanged.
     */
    private String startTime;// 开始时间 yyyy-MM-dd hh:mm:ss
    private double unitPrice;// 单位价格
    private String units;// 零售单位
    /**
     * An int flag that defaults to 0, so an order reads as the 0 case beside it unless
     * setUrgentFlag is called.
     */
    private int urgentFlag;// 急标识 0 ： 否1 ： 是

    /**
     * Each getter returns its field directly: Strings give back the stored reference, and
     * primitives give back the stored value, possibly the default.
     */
    public String getAdministration() {
        return administration;
    }

    public double getAmount() {
        return amount;
    }

    public double getCountUnit() {
        return countUnit;
    }

    public String getDispensaryCode() {
        return dispensaryCode;
    }

    public String getDispensaryName() {
        return dispensaryName;
    }

    public String  getDosageUnits() {
        return dosageUnits;
    }

    public String getDoseUnits() {
        return doseUnits;
    }

    public String getDrugCode() {
        return drugCode;
    }

    public String getDrugName() {
        return drugName;
    }

    public int getDrugReturnFlag() {
        return drugReturnFlag;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getDrugStoreArea() {
        return drugStoreArea;
    }

    public String getDrugUsingAim() {
        return drugUsingAim;
    }

    public String getDrugUsingArea() {
        return drugUsingArea;
    }

    public String getDrugUsingTimePoint() {
        return drugUsingTimePoint;
    }

    public double getDuration() {
        return duration;
    }

    public String getDurationUnits() {
        return durationUnits;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getFeeTotal() {
        return feeTotal;
    }

    public String getFirmId() {
        return firmId;
    }

    public String getFreqDetail() {
        return freqDetail;
    }

    public String getFrequence() {
        return frequence;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getHerbPacketCount() {
        return herbPacketCount;
    }

    public String getHerbUnitPrice() {
        return herbUnitPrice;
    }

    public String getInfusionSpeed() {
        return infusionSpeed;
    }

    public String getItemClass() {
        return itemClass;
    }

    public String getMedicareType() {
        return medicareType;
    }

    public double getOnceUsed() {
        return onceUsed;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOriginalRecipeId() {
        return originalRecipeId;
    }

    public int getOuvasFlag() {
        return ouvasFlag;
    }

    public String getPreparation() {
        return preparation;
    }

    public String getRepetition() {
        return repetition;
    }

    public String getSkinTestFlag() {
        return skinTestFlag;
    }

    public String getSkinTestResult() {
        return skinTestResult;
    }

    public String getSpecialPrompt() {
        return specialPrompt;
    }

    public String getStartTime() {
        return startTime;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getUnits() {
        return units;
    }

    public int getUrgentFlag() {
        return urgentFlag;
    }

    /**
     * Each setter assigns its argument directly, with no range, format or null check; a later call
     * to the same setter replaces the earlier value.
     */
    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCountUnit(double countUnit) {
        this.countUnit = countUnit;
    }

    public void setDispensaryCode(String dispensaryCode) {
        this.dispensaryCode = dispensaryCode;
    }

    public void setDispensaryName(String dispensaryName) {
        this.dispensaryName = dispensaryName;
    }

    public void setDosageUnits(String dosageUnits) {
        this.dosageUnits = dosageUnits;
    }

    public void setDoseUnits(String doseUnits) {
        this.doseUnits = doseUnits;
    }

    public void setDrugCode(String drugCode) {
        this.drugCode = drugCode;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugReturnFlag(int drugReturnFlag) {
        this.drugReturnFlag = drugReturnFlag;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setDrugStoreArea(String drugStoreArea) {
        this.drugStoreArea = drugStoreArea;
    }

    public void setDrugUsingAim(String drugUsingAim) {
        this.drugUsingAim = drugUsingAim;
    }

    public void setDrugUsingArea(String drugUsingArea) {
        this.drugUsingArea = drugUsingArea;
    }

    public void setDrugUsingTimePoint(String drugUsingTimePoint) {
        this.drugUsingTimePoint = drugUsingTimePoint;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setDurationUnits(String durationUnits) {
        this.durationUnits = durationUnits;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFeeTotal(double feeTotal) {
        this.feeTotal = feeTotal;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

    public void setFreqDetail(String freqDetail) {
        this.freqDetail = freqDetail;
    }

    public void setFrequence(String frequence) {
        this.frequence = frequence;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setHerbPacketCount(String herbPacketCount) {
        this.herbPacketCount = herbPacketCount;
    }

    public void setHerbUnitPrice(String herbUnitPrice) {
        this.herbUnitPrice = herbUnitPrice;
    }

    public void setInfusionSpeed(String infusionSpeed) {
        this.infusionSpeed = infusionSpeed;
    }

    public void setItemClass(String itemClass) {
        this.itemClass = itemClass;
    }

    public void setMedicareType(String medicareType) {
        this.medicareType = medicareType;
    }

    public void setOnceUsed(double onceUsed) {
        this.onceUsed = onceUsed;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOriginalRecipeId(String originalRecipeId) {
        this.originalRecipeId = originalRecipeId;
    }

    public void setOuvasFlag(int ouvasFlag) {
        this.ouvasFlag = ouvasFlag;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public void setRepetition(String repetition) {
        this.repetition = repetition;
    }

    public void setSkinTestFlag(String skinTestFlag) {
        this.skinTestFlag = skinTestFlag;
    }

    public void setSkinTestResult(String skinTestResult) {
        this.skinTestResult = skinTestResult;
    }

    public void setSpecialPrompt(String specialPrompt) {
        this.specialPrompt = specialPrompt;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUrgentFlag(int urgentFlag) {
        this.urgentFlag = urgentFlag;
    }
}
