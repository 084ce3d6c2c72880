/*
 * Holds one drug order line for a mobile nursing app and derives its display text and workflow
 * state. Each instance combines order and prescription data, pharmacy dispatch fields, nurse
 * receive, verify, dosing and return records, and flags kept only on the device. Most state checks
 * test whether a nurse-id field is non-empty or whether a numeric flag equals a set code. The
 * static helpers work on lists: setDrugListGroup marks patient and group boundaries by comparing
 * neighbours with isSameTime, which tries equals first. count then reads those marks, so
 * setDrugListGroup has to run on the list before count.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.criteria.entity.view.MultiItemDelegate;

import java.io.Serializable;
import java.util.List;

import app.ui.helper.StringUtils;

/**
 * Every field is a nullable wrapper or a String, except the device-side booleans, so every state
 * check guards against null before it compares values.
 */
public class DrugItem implements Serializable, MultiItemDelegate {

    /**
     * The serialized form stays compatible only while this value is unchanged; if it changes,
     * instances written under the old value throw InvalidClassException when they are
     * deserialized.
     */
    private static final long serialVersionUID = -6075986800288349372L;
    /**
     * recordId	String	记录ID
     * detailSn	String	明细序号
     * groupNo	String	医嘱组号
     * groupSubNo	Integer	医嘱组内序号
     * name	String	名称
     * startDateTime	Date	开始时间
     * dosage	Double	单次剂量
     * usage	Double	使用剂量
     * usageUnits	String	使用剂量单位
     * packageSpec	String	包装规格
     * packageUnits	String	包装单位
     * administration	String	给药途径
     * frequency	String	频率代码
     * groupCount	Integer	组内药品数量
     * isEasyFall	String	是否易致跌倒
     * tpnFlag	Integer	是否全营养液
     * tpnValue	Double	输入液体量
     * dropSpeed	Integer	滴速
     * distributionUse	String	配送用途
     * sex	String	患者性别
     * age	Long	患者年龄
     * isHighElectrolyte	String	是否高浓度电解质
     * nurseVerifyStatus	String	核对状态
     * dispenseCode	String	配药编码
     * 配发类型 dispenseType 1护士自主领药 3统一发药
     */
    private String recordId;
    private String detailSn;
    /**
     * groupNo is one of the three keys in equals and one of the two keys in isSameTime, so items
     * that share it can be merged into one displayed group.
     */
    private String groupNo;
    private Integer groupSubNo;
    private String name;
    /**
     * This time and every other time field is held as a Long, even where the field table lists
     * Date; only equality of these values is tested in this class.
     */
    private Long startDateTime;
    private Double dosage;
    private Double usage;
    private String usageUnits;
    private String packageSpec;
    private String packageUnits;
    private String administration;
    private String frequency;
    private Integer groupCount;
    private String isEasyFall;
    private Integer tpnFlag;
    private Double tpnValue;
    private Integer dropSpeed;
    private String distributionUse;
    private String sex;
    private Long age;
    private String isHighElectrolyte;
    private String nurseVerifyStatus;
    private String dispenseCode;
    /**
     * recordId	String	记录ID
     * applyXh	String	申请序号
     * prescId	String	处方号
     * serialNo	Integer	处方内项目序号
     * groupNo  String	医嘱组号
     * groupSubNo	Integer	医嘱组内序号
     * patientId	String	患者guId
     * drugName	String	药品名称
     * drugTradeName	String	药品商品名
     * drugSpec	String	药品规格
     * drugUnits	String	药品单位
     * deptName	String	管床科室
     * userDescription	String	用法说明(单行文本)
     * orderText	String	医嘱内容（多行文本）
     * frequency	String	频率
     * isEasyFall	String	是否易致跌倒
     * 是否高浓度电解质	ishighElectrolyte	String	是不是高浓度电解质 1是 0否
     * dispenseType Integer 配发类型1护士自主领药，3统一发药
     */
    private String applyXh;
    private String prescId;
    private Integer serialNo;
    private String orderNo;
    private String printOrderNo;//用于打印的医嘱编号
    /**
     * patientId is read by equals and isSameTime, and setDrugListGroup compares it between
     * neighbours to decide where a new patient starts.
     */
    private String patientId;
    private String drugName;
    private String drugTradeName;
    private String drugSpec;
    private String drugUnits;
    private String deptName;
    private String userDescription;
    private String userDescriptionName;
    private String orderText;
    private String price;
    private Integer dosingVerifyResult;//复核结果
    /**
     * A non-empty verifyNurseId makes isVerified true, which drives count, isScannedAll and the
     * first branch of getReceiveStatus.
     */
    private String verifyNurseId;//复核护士id
    private String verifyNurseName;//复核护士名
    private Long verifyDateTime;//复核时间
    /**
     * A non-empty receiveNurseId makes isReceived true, and getReceiveStatus uses it when
     * verifyNurseId is empty.
     */
    private String receiveNurseId;//接收护士id
    private String receiveNurseName;//接收护士名
    private Long receiveDateTime;//接收时间
    private String receiveWay;//接收方式
    private String bedLabel;
    private String wardCode;
    private String distributionBatchNo;//配药批次号
    /**
     * isSameTime compares planDateTime only when at least one of the two items has no
     * applyUseDate.
     */
    private Long planDateTime;//计划执行时间
    //---------------------------------- 服务器原参数
    /**
     * pharmacyType	Integer	执行标识(中西药)
     * dispenseType	Integer	配药方式
     * prescDate	Date	处方日期
     * controlNode	String	护理单元
     * orderPzfs	Integer	1静配2静配配发
     * drugBillingAttr	Integer	发药属性
     */
    private Integer pharmacyType;
    private Integer dispenseType;
    private Long prescDate;
    private String controlNode;
    /**
     * orderPzfs equal to 1 makes isPack true and equal to 2 makes isDispensing true;
     * checkPIVASPack also requires 1.
     */
    private Integer orderPzfs;
    /**
     * drugBillingAttr equal to 1 makes isDrugProvideForOneself true, and equal to 4 makes
     * isWithoutCharge true.
     */
    private Integer drugBillingAttr;

    //------------------------------------护士收药状态标记
    private Integer scanStatus;//扫描状态 0 未扫描，1 已扫描,通过复核、签收

    //---------------------------------- 手机端额外添加的参数
    private boolean isChecked;
    private boolean isGroupStart;
    private boolean isGroupEnd;
    private boolean isPatientStart;
    private boolean isNewExecute;


    //----------------------------------皮试结果
    private Integer executeResult;//执行结果
    private String sendPlace;//发放地点 F1 其他/F2 处置室/F3 护士站/F4 药品发放柜/F5 患者/F6 药房/F7 医技
    private Long dosingDateTime;  //用药执行时间
    /**
     * A non-empty dosingNurseId makes isWardDispensed true.
     */
    private String dosingNurseId; //用药执行人工号
    private String dosingNurseName; //用药执行人工姓名
    private Long dosingSignDateTime;  //发药护士签收时间
    /**
     * A non-empty dosingSignNurseId makes isVerifiedAfterDispensing true.
     */
    private String dosingSignNurseId; //发药护士签收发药护士id
    private String dosingSignNurseName; //发药护士签收发药护士名字
    private Long dosingVerifyDateTime;  //发药护士复核时间
    /**
     * isRechecked and isVerifiedAfterDordaZo both test this same field, so they always return the
     * same answer.
     */
    private String dosingVerifyNurseId; //发药护士复核id
    private String dosingVerifyNurseName; //发药护士复核名字
    private String summaryBillNo;   //汇总单号 代表同一批药品递交执行申请的前提依据

    //--------------------------------退药
    private String memo;    //备注(退药说明)
    private Long rowDrugDateTime;    //退药执行时间
    /**
     * A non-empty rowDrugNurseId makes isDordaZo true.
     */
    private String rowDrugNurseId;   //退药执行人工号
    private String rowDrugNurseName; //退药执行人姓名
    private Long stopDateTime;    //医嘱停止时间
    /**
     * isDrugWithdrawal is true only when this value is exactly the string "-1".
     */
    private String prescIndicator;  //药品标识(退药标识为-1)
    /**
     * A value of 1 makes isContinue true and 2 makes isDisused true; getApplyStatusName checks
     * both before it looks at applyStatus.
     */
    private Integer countinuedFlag;   //申请单是否续用（0否,1是,2已废弃,3更新申请单内容）,为2时说明整个申请单（组）被废弃,
    /**
     * isDanger is true only when this value equals 1.
     */
    private Integer dangerIndicator;   //是否高危药品：1是

    /**
     * Returns {groups, verified groups, unverified groups, disused groups}. Only items with
     * isGroupStart set are counted, so each group is judged by its first item alone. If
     * setDrugListGroup has not run, every flag is false and the result is all zeros; a null or
     * empty list also gives {0,0,0,0}. Example: three group starts, one verified and one
     * unverified but disused, give {3,1,2,1}.
     */
    public static int[] count(List<DrugItem> list) {
        int count = 0, scanCount = 0, unScanCount = 0, waitCount = 0;
        if (list != null && !list.isEmpty()) {
            for (DrugItem item : list) {
                if (!item.isGroupStart()) {
                    continue;
                }
                count++;
                // The disused tally overlaps the other two, because a disused item still falls
                // through to the verified or unverified count.
                if (item.isDisused()) {
                    waitCount++;
                }
                if (item.isVerified()) {
                    scanCount++;
                    // continue skips the unverified increment, so the first element always equals
                    // the sum of the second and third.
                    continue;
                }
                unScanCount++;
            }
        }
        return new int[]{count, scanCount, unScanCount, waitCount};
    }

    /**
     * Decides whether two items belong to one administration group: the same patient, the same
     * groupNo and the same time. The time is applyUseDate when both items have one, otherwise
     * planDateTime. Example: P1/G1 with applyUseDate 1000 on both gives true. If one applyUseDate
     * is null, planDateTime 2000 on both gives true. When both applyUseDates exist but differ, the
     * result is false even if the plan times match. The comparison is symmetric, so argument order
     * does not matter.
     */
    public static boolean isSameTime(@NonNull DrugItem preItem, @NonNull DrugItem currentItem) {
        if (preItem == null || currentItem == null) {
            return false;
        }
        // An equals match on patientId, groupNo and applyXh returns true at once, even when no
        // dates are set.
        if (preItem.equals(currentItem)) {
            return true;
        }
        //patientId、groupNo一致，且申请使用时间（或计划执行时间）相同
        String prePatientId = preItem.getPatientId();
        String curPatientId = currentItem.getPatientId();

        String preGroupNo = preItem.getGroupNo();
        String curGroupNo = currentItem.getGroupNo();

        Long preApplyUseDate = preItem.getApplyUseDate();
        Long curApplyUseDate = currentItem.getApplyUseDate();

        Long prePlanDateTime = preItem.getPlanDateTime();
        Long curPlanDateTime = currentItem.getPlanDateTime();

        // If any patient id or group number is empty, or all four dates are null, the method falls
        // through and returns false.
        if (!TextUtils.isEmpty(prePatientId)
                && !TextUtils.isEmpty(curPatientId)
                && !TextUtils.isEmpty(preGroupNo)
                && !TextUtils.isEmpty(curGroupNo)
                && (preApplyUseDate != null || curApplyUseDate != null || prePlanDateTime != null || curPlanDateTime != null)) {
            if (preApplyUseDate != null && curApplyUseDate != null) {
                // The dates are compared through longValue, because == on two boxed Long objects
                // compares references and can fail for equal values outside the small cached
                // range.
                if (prePatientId.equals(curPatientId) && preGroupNo.equals(curGroupNo) && preApplyUseDate.longValue() == curApplyUseDate.longValue()) {
                    return true;
                }
            } else {
                // This branch is reached when at least one applyUseDate is null, and it compares
                // the planDateTime values only when both are non-null.
                if (prePatientId.equals(curPatientId) && preGroupNo.equals(curGroupNo) && prePlanDateTime != null && curPlanDateTime != null && prePlanDateTime.longValue() == curPlanDateTime.longValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 全部扫描完成
     */
    public static boolean isScannedAll(List<DrugItem> drugList) {

        // A null or empty list returns false, so having nothing to scan is never reported as fully
        // scanned.
        if (drugList == null || drugList.isEmpty()) {
            return false;
        }
        // Every item is checked, not only group starts, so one unverified member of a group makes
        // the result false.
        for (DrugItem item : drugList) {
            if (!item.isVerified()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否分组
     */
    public static void setDrugListGroup(List<DrugItem> mDrugItemList) {
        if (mDrugItemList == null || mDrugItemList.isEmpty()) {
            return;
        }
        //判断是否换组
        for (int i = 0; i < mDrugItemList.size(); i++) {
            DrugItem item = mDrugItemList.get(i);
            // The first item always starts both a patient and a group. It needs no neighbour
            // check, and index i-1 does not exist for it.
            if (i == 0) {
                item.setGroupStart(true);
                item.setPatientStart(true);
            } else {
                DrugItem preItem = mDrugItemList.get(i - 1);
                // A new patient is detected by comparing patientId with the previous item only.
                // That is independent of the group test, so a patient change and a group change
                // can occur at different rows.
                if (!item.getPatientId().equals(preItem.getPatientId())) {
                    item.setPatientStart(true);
                } else {
                    item.setPatientStart(false);
                }
                if (!isSameTime(preItem, item)) {

                    item.setGroupStart(true);
                } else {
                    item.setGroupStart(false);
                }
            }
            // The last item always ends a group, because index i+1 would be out of range.
            if (i == mDrugItemList.size() - 1) {
                item.setGroupEnd(true);
            } else {
                DrugItem nextItem = mDrugItemList.get(i + 1);
                if (!isSameTime(nextItem, item)) {
                    item.setGroupEnd(true);
                } else {
                    item.setGroupEnd(false);
                }
            }
        }
    }

    /**
     * 判断是否配置成功
     */
    public boolean checkPIVASPack() {
        if (isPIVAS() && orderPzfs != null && orderPzfs == 1
                && receiveDateTime == null && executeResult == ExecuteStatusEnum.NONEXECUTION.getCode()) {
            return true;
        }
        return false;
    }

    //判断是否是相同的条目
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DrugItem drugItem = (DrugItem) o;
        if (TextUtils.isEmpty(applyXh) || TextUtils.isEmpty(groupNo) || TextUtils.isEmpty(patientId)) {
            return false;
        } else if (!patientId.equals(drugItem.patientId) || !groupNo.equals(drugItem.groupNo)
                || !applyXh.equals(drugItem.applyXh)) {
            return false;
        }
        return true;
    }

    public String getAdministration() {
        return administration;
    }

    public Long getAge() {
        return age;
    }

    public Integer getApplyStatus() {
        return applyStatus;
    }

    /**
     * Disused (countinuedFlag 2) and continued (countinuedFlag 1) take precedence over
     * applyStatus. Otherwise codes 0 to 6 map to fixed labels, and null or any other code gives an
     * empty string.
     */
    public String getApplyStatusName(){
        if (isDisused()) return "已废弃";
        else if (isContinue())return "续用";
        else if(applyStatus==null) return "";
        else if (applyStatus==0) return "新增";
        else if (applyStatus==1) return "已打印";
        else if (applyStatus==2) return "已排批";
        else if (applyStatus==3) return "已计账";
        else if (applyStatus==4) return "已撤消";
        else if (applyStatus==5) return "已配送";
        else if (applyStatus==6) return "已停止";
        else return "";
    }

    public Long getApplyUseDate() {
        return applyUseDate;
    }

    public String getApplyXh() {
        return applyXh;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public String getControlNode() {
        return controlNode;
    }

    public Integer getCountinuedFlag() {
        return countinuedFlag;
    }

    public Integer getDangerIndicator() {
        return dangerIndicator;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDetailSn() {
        return detailSn;
    }

    public String getDispenseCode() {
        return dispenseCode;
    }

    public Integer getDispenseType() {
        return dispenseType;
    }

    public String getDistributionBatchNo() {
        return distributionBatchNo;
    }

    public String getDistributionUse() {
        return distributionUse;
    }

    public Double getDosage() {
        return dosage;
    }

    public Long getDosingDateTime() {
        return dosingDateTime;
    }

    public String getDosingNurseId() {
        return dosingNurseId;
    }

    public String getDosingNurseName() {
        return dosingNurseName;
    }

    public Long getDosingSignDateTime() {
        return dosingSignDateTime;
    }

    public String getDosingSignNurseId() {
        return dosingSignNurseId;
    }

    public String getDosingSignNurseName() {
        return dosingSignNurseName;
    }

    public Long getDosingVerifyDateTime() {
        return dosingVerifyDateTime;
    }

    public String getDosingVerifyNurseId() {
        return dosingVerifyNurseId;
    }

    public String getDosingVerifyNurseName() {
        return dosingVerifyNurseName;
    }

    public Integer getDosingVerifyResult() {
        return dosingVerifyResult;
    }

    public Integer getDropSpeed() {
        return dropSpeed;
    }

    public Integer getDrugBillingAttr() {
        return drugBillingAttr;
    }

    public String getDrugName() {
        return drugName;
    }

    public String getDrugSpec() {
        return drugSpec;
    }

    public String getDrugTradeName() {
        return drugTradeName;
    }

    public String getDrugUnits() {
        return drugUnits;
    }

    public Integer getExecuteResult() {
        return executeResult;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public Integer getGroupCount() {
        return groupCount;
    }

    public String getGroupGraph() {
        return groupGraph;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public Integer getGroupSubNo() {
        return groupSubNo;
    }

    public String getIsEasyFall() {
        return isEasyFall;
    }

    public String getIsHighElectrolyte() {
        return isHighElectrolyte;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    /**
     * The trade name is used when non-empty, otherwise the generic drugName. The space is always
     * added, so an empty packageSpec leaves a trailing space. Example: trade name empty, drugName
     * "X", spec "10ml" gives "X 10ml".
     */
    public String getNameAndSpec() {
        return (TextUtils.isEmpty(drugTradeName) ? drugName : drugTradeName) + " "
                + (TextUtils.isEmpty(packageSpec) ? "" : packageSpec);
    }

    /**
     * Usage, dosage and usageUnits are appended only when packageSpec is non-empty; the two
     * numbers are formatted by StringUtils.formatDouble and separated by double spaces. With no
     * spec, the result is just the name and a trailing space.
     */
    public String getNameAndSpecAndDosage(){
        return (TextUtils.isEmpty(drugTradeName) ? drugName : drugTradeName) + " "
                + (TextUtils.isEmpty(packageSpec) ? "" : (packageSpec+"  "+StringUtils.formatDouble(usage) + "  " +StringUtils.formatDouble(dosage) + (TextUtils.isEmpty(usageUnits) ? "" : usageUnits)));

    }

    /**
     * Both slashes are always present, so missing parts leave empty slots. Example: name "X" with
     * no spec or units gives "X//".
     */
    public String getNameAndSpecAndUnits() {
        return (TextUtils.isEmpty(drugTradeName) ? drugName : drugTradeName) + "/"
                + (TextUtils.isEmpty(packageSpec) ? "" : packageSpec) + "/"
                + (TextUtils.isEmpty(packageUnits) ? "" : packageUnits);
    }

    public String getNurseVerifyStatus() {
        return nurseVerifyStatus;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getOrderPzfs() {
        return orderPzfs;
    }

    public String getOrderText() {
        return orderText;
    }

    public String getPackageSpec() {
        return packageSpec;
    }

    public String getPackageUnits() {
        return packageUnits;
    }

    public String getPatientId() {
        return patientId;
    }

    public Integer getPharmacyType() {
        return pharmacyType;
    }

    public Long getPlanDateTime() {
        return planDateTime;
    }

    public Long getPrescDate() {
        return prescDate;
    }

    public String getPrescId() {
        return prescId;
    }

    public String getPrescIndicator() {
        return prescIndicator;
    }

    public String getPrice() {
        return price;
    }

    public String getPrintOrderNo() {
        return printOrderNo;
    }

    public Long getReceiveDateTime() {
        return receiveDateTime;
    }

    public String getReceiveNurseId() {
        return receiveNurseId;
    }

    public String getReceiveNurseName() {
        return receiveNurseName;
    }

    /**
     * verifyNurseId is tested before receiveNurseId, so a verified item reports the first label
     * even when it was also received; if both are empty, the third label is returned.
     */
    public String getReceiveStatus(){
        return !TextUtils.isEmpty(verifyNurseId) ? "已配送" : !TextUtils.isEmpty(receiveNurseId) ? "已接收" : "未接收";
    }


    public String getReceiveWay() {
        return receiveWay;
    }

    public String getRecordId() {
        return recordId;
    }

    public Integer getRepeatIndicator() {
        return repeatIndicator;
    }

    public Long getRowDrugDateTime() {
        return rowDrugDateTime;
    }

    public String getRowDrugNurseId() {
        return rowDrugNurseId;
    }

    public String getRowDrugNurseName() {
        return rowDrugNurseName;
    }

    /**
     * Returns the first list item with the same groupNo and an equal groupSubNo, compared by value
     * through Integer.equals. The list may contain this item itself, in which case it can be
     * returned. Returns null for a null list, an empty list or no match.
     */
    public DrugItem getSameBatch(List<DrugItem> items) {
        if (items != null && !items.isEmpty()) {
            for (DrugItem item : items) {
                if (this.getGroupNo().equals(item.getGroupNo()) && this.getGroupSubNo().equals(item.getGroupSubNo())) {
                    return item;
                }
            }
        }
        return null;
    }

    public Integer getScanStatus() {
        return scanStatus;
    }

    public String getSendPlace() {
        return sendPlace;
    }

    public String getSentOutUserName() {
        return sentOutUserName;
    }

    public Integer getSerialNo() {
        return serialNo;
    }

    public String getSex() {
        return sex;
    }

    public Long getStartDateTime() {
        return startDateTime;
    }

    public Long getStopDateTime() {
        return stopDateTime;
    }

    public String getSummaryBillNo() {
        return summaryBillNo;
    }

    public Integer getTpnFlag() {
        return tpnFlag;
    }

    public Double getTpnValue() {
        return tpnValue;
    }

    public String getUnits() {
        return units;
    }

    public Double getUsage() {
        return usage;
    }

    public String getUsageUnits() {
        return usageUnits;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public String getUserDescriptionName() {
        return userDescriptionName;
    }

    public Long getVerifyDateTime() {
        return verifyDateTime;
    }

    public String getVerifyNurseId() {
        return verifyNurseId;
    }

    public String getVerifyNurseName() {
        return verifyNurseName;
    }

    public String getWardCode() {
        return wardCode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isContinue() {
        return countinuedFlag != null && countinuedFlag == 1;
    }

    public boolean isDanger() {
        return dangerIndicator != null && dangerIndicator == 1;
    }

    public boolean isDispensing() {
        return orderPzfs != null && orderPzfs == 2;
    }

    public boolean isDisused() {
        return countinuedFlag != null && countinuedFlag == 2;
    }

    public boolean isDrugProvideForOneself() {
        return drugBillingAttr != null && drugBillingAttr == 1;
    }

    /**
     * True when rowDrugNurseId is non-empty.
     */
    public boolean isDordaZo() {
        return !TextUtils.isEmpty(rowDrugNurseId);
    }

    public boolean isDrugWithdrawal() {
        return !TextUtils.isEmpty(prescIndicator) && prescIndicator.equals("-1");
    }

    /**
     * The stored string is turned into a boolean by BooleanConvertEnum.booleanConvert, so the
     * accepted values are defined by that enum and not by this class.
     */
    public boolean isEasyFall() {
        return BooleanConvertEnum.booleanConvert(isEasyFall);
    }

    public boolean isGroupEnd() {
        return isGroupEnd;
    }

    public boolean isGroupStart() {
        return isGroupStart;
    }

    /**
     * Uses the same BooleanConvertEnum conversion as isEasyFall, applied to isHighElectrolyte.
     */
    public boolean isHighConcentrationElectrolyte() {
        return BooleanConvertEnum.booleanConvert(isHighElectrolyte);
    }

    public boolean isNewExecute() {
        return isNewExecute;
    }

    public boolean isPIVAS() {
        return pharmacyType != null && pharmacyType == 1;
    }

    /**
     * Requires both pharmacyType 1 and orderPzfs 2, so isPIVASAndDispensing and isPIVASAndPack can
     * never both be true.
     */
    public boolean isPIVASAndDispensing() {
        return isPIVAS() && isDispensing();
    }

    public boolean isPIVASAndPack() {
        return isPIVAS() && isPack();
    }

    public boolean isPack() {
        return orderPzfs != null && orderPzfs == 1;
    }

    public boolean isPatientStart() {
        return isPatientStart;
    }

    public boolean isReceived() {
        return !TextUtils.isEmpty(receiveNurseId);
    }

    public boolean isRechecked() {
        return !TextUtils.isEmpty(dosingVerifyNurseId);
    }

    /**
     * Reads scanStatus through BooleanConvertEnum, which setScanned uses when writing, so the two
     * always agree.
     */
    public boolean isScanned() {
        return (BooleanConvertEnum.booleanConvert(scanStatus));
    }

    public boolean isTransferredOut() {
        // The literal is on the left side of equals, so a null bedLabel returns false instead of
        // throwing.
        return "已转科".equals(bedLabel);
    }

    public boolean isVerified() {
        return !TextUtils.isEmpty(verifyNurseId);
    }

    public boolean isVerifiedAfterDispensing() {
        return !TextUtils.isEmpty(dosingSignNurseId);
    }

    public boolean isVerifiedAfterDordaZo() {
        return !TextUtils.isEmpty(dosingVerifyNurseId);
    }

    public boolean isWardDispensed() {
        return !TextUtils.isEmpty(dosingNurseId);
    }

    public boolean isWithoutCharge() {
        return drugBillingAttr != null && drugBillingAttr == 4;
    }

    public void setAdministration(String administration) {
        this.administration = administration;
    }

    public void setAge(Long age) {
        this.age = age;
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyUseDate(Long applyUseDate) {
        this.applyUseDate = applyUseDate;
    }

    public void setApplyXh(String applyXh) {
        this.applyXh = applyXh;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setControlNode(String controlNode) {
        this.controlNode = controlNode;
    }

    public void setCountinuedFlag(Integer countinuedFlag) {
        this.countinuedFlag = countinuedFlag;
    }

    public void setDangerIndicator(Integer dangerIndicator) {
        this.dangerIndicator = dangerIndicator;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDetailSn(String detailSn) {
        this.detailSn = detailSn;
    }

    public void setDispenseCode(String dispenseCode) {
        this.dispenseCode = dispenseCode;
    }

    public void setDispenseType(Integer dispenseType) {
        this.dispenseType = dispenseType;
    }

    public void setDistributionBatchNo(String distributionBatchNo) {
        this.distributionBatchNo = distributionBatchNo;
    }

    public void setDistributionUse(String distributionUse) {
        this.distributionUse = distributionUse;
    }

    public void setDosage(Double dosage) {
        this.dosage = dosage;
    }

    public void setDosingDateTime(Long dosingDateTime) {
        this.dosingDateTime = dosingDateTime;
    }

    public void setDosingNurseId(String dosingNurseId) {
        this.dosingNurseId = dosingNurseId;
    }

    public void setDosingNurseName(String dosingNurseName) {
        this.dosingNurseName = dosingNurseName;
    }

    public void setDosingSignDateTime(Long dosingSignDateTime) {
        this.dosingSignDateTime = dosingSignDateTime;
    }

    public void setDosingSignNurseId(String dosingSignNurseId) {
        this.dosingSignNurseId = dosingSignNurseId;
    }

    public void setDosingSignNurseName(String dosingSignNurseName) {
        this.dosingSignNurseName = dosingSignNurseName;
    }

    public void setDosingVerifyDateTime(Long dosingVerifyDateTime) {
        this.dosingVerifyDateTime = dosingVerifyDateTime;
    }

    public void setDosingVerifyNurseId(String dosingVerifyNurseId) {
        this.dosingVerifyNurseId = dosingVerifyNurseId;
    }

    public void setDosingVerifyNurseName(String dosingVerifyNurseName) {
        this.dosingVerifyNurseName = dosingVerifyNurseName;
    }

    public void setDosingVerifyResult(Integer dosingVerifyResult) {
        this.dosingVerifyResult = dosingVerifyResult;
    }

    public void setDropSpeed(Integer dropSpeed) {
        this.dropSpeed = dropSpeed;
    }

    public void setDrugBillingAttr(Integer drugBillingAttr) {
        this.drugBillingAttr = drugBillingAttr;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }

    public void setDrugSpec(String drugSpec) {
        this.drugSpec = drugSpec;
    }

    public void setDrugTradeName(String drugTradeName) {
        this.drugTradeName = drugTradeName;
    }

    public void setDrugUnits(String drugUnits) {
        this.drugUnits = drugUnits;
    }

    public void setExecuteResult(Integer executeResult) {
        this.executeResult = executeResult;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupCount(Integer groupCount) {
        this.groupCount = groupCount;
    }

    public void setGroupEnd(boolean groupEnd) {
        isGroupEnd = groupEnd;
    }

    public void setGroupGraph(String groupGraph) {
        this.groupGraph = groupGraph;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setGroupStart(boolean groupStart) {
        isGroupStart = groupStart;
    }

    public void setGroupSubNo(Integer groupSubNo) {
        this.groupSubNo = groupSubNo;
    }

    public void setIsEasyFall(String isEasyFall) {
        this.isEasyFall = isEasyFall;
    }

    public void setIsHighElectrolyte(String isHighElectrolyte) {
        this.isHighElectrolyte = isHighElectrolyte;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewExecute(boolean newExecute) {
        isNewExecute = newExecute;
    }

    public void setNurseVerifyStatus(String nurseVerifyStatus) {
        this.nurseVerifyStatus = nurseVerifyStatus;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPzfs(Integer orderPzfs) {
        this.orderPzfs = orderPzfs;
    }

    public void setOrderText(String orderText) {
        this.orderText = orderText;
    }

    public void setPackageSpec(String packageSpec) {
        this.packageSpec = packageSpec;
    }

    public void setPackageUnits(String packageUnits) {
        this.packageUnits = packageUnits;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientStart(boolean patientStart) {
        isPatientStart = patientStart;
    }

    public void setPharmacyType(Integer pharmacyType) {
        this.pharmacyType = pharmacyType;
    }

    public void setPlanDateTime(Long planDateTime) {
        this.planDateTime = planDateTime;
    }

    public void setPrescDate(Long prescDate) {
        this.prescDate = prescDate;
    }

    public void setPrescId(String prescId) {
        this.prescId = prescId;
    }

    public void setPrescIndicator(String prescIndicator) {
        this.prescIndicator = prescIndicator;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrintOrderNo(String printOrderNo) {
        this.printOrderNo = printOrderNo;
    }

    public void setReceiveDateTime(Long receiveDateTime) {
        this.receiveDateTime = receiveDateTime;
    }

    public void setReceiveNurseId(String receiveNurseId) {
        this.receiveNurseId = receiveNurseId;
    }

    public void setReceiveNurseName(String receiveNurseName) {
        this.receiveNurseName = receiveNurseName;
    }

    public void setReceiveWay(String receiveWay) {
        this.receiveWay = receiveWay;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRepeatIndicator(Integer repeatIndicator) {
        this.repeatIndicator = repeatIndicator;
    }

    public void setRowDrugDateTime(Long rowDrugDateTime) {
        this.rowDrugDateTime = rowDrugDateTime;
    }

    public void setRowDrugNurseId(String rowDrugNurseId) {
        this.rowDrugNurseId = rowDrugNurseId;
    }

    public void setRowDrugNurseName(String rowDrugNurseName) {
        this.rowDrugNurseName = rowDrugNurseName;
    }

    public void setScanStatus(Integer scanStatus) {
        this.scanStatus = scanStatus;
    }

    /**
     * Stores the enum's codes instead of raw integers, so isScanned converts them back with the
     * same mapping.
     */
    public void setScanned(boolean scanned) {
        if (scanned) {
            scanStatus = BooleanConvertEnum.TRUE.getCode();
        } else {
            scanStatus = BooleanConvertEnum.FALSE.getCode();
        }
    }

    public void setSendPlace(String sendPlace) {
        this.sendPlace = sendPlace;
    }

    public void setSentOutUserName(String sentOutUserName) {
        this.sentOutUserName = sentOutUserName;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartDateTime(Long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopDateTime(Long stopDateTime) {
        this.stopDateTime = stopDateTime;
    }

    public void setSummaryBillNo(String summaryBillNo) {
        this.summaryBillNo = summaryBillNo;
    }

    public void setTpnFlag(Integer tpnFlag) {
        this.tpnFlag = tpnFlag;
    }

    public void setTpnValue(Double tpnValue) {
        this.tpnValue = tpnValue;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUsage(Double usage) {
        this.usage = usage;
    }

    public void setUsageUnits(String usageUnits) {
        this.usageUnits = usageUnits;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public void setUserDescriptionName(String userDescriptionName) {
        this.userDescriptionName = userDescriptionName;
    }

    public void setVerifyDateTime(Long verifyDateTime) {
        this.verifyDateTime = verifyDateTime;
    }

    public void setVerifyNurseId(String verifyNurseId) {
        this.verifyNurseId = verifyNurseId;
    }

    public void setVerifyNurseName(String verifyNurseName) {
        this.verifyNurseName = verifyNurseName;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }

    /**
     * applyStatus	        Integer	申请单状态
     * applyUseDate	        Date	申请使用日期
     * groupCode	        String	医嘱组套号
     * groupGraph	        String	皮试图形
     */
    private Integer applyStatus;
    private Long applyUseDate;
    private String groupCode;
    private String groupGraph;
    private String units;
    private Integer repeatIndicator;
    private String sentOutUserName;
}
