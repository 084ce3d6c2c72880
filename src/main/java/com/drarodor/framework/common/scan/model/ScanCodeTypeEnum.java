/*
 * Maps the type code read from a scanned label to a constant carrying that code and a readable
 * description. Most codes are three-digit strings; "-404" marks an unknown type and "666" marks a
 * pure number. getScanCodeType resolves a code by comparing it against each constant's getType
 * value and falls back to UNKNOWN when nothing matches. toString renders both the code and the
 * description.
 */
package com.drarodor.framework.common.scan.model;

import android.text.TextUtils;

/**
 * @Description:扫码类型枚举
 */
public enum ScanCodeTypeEnum {
    /**
     * 未知类型
     */
    UNKNOWN("-404", "未知类型"),
    /**
     * 纯数字
     */
    NUMBER("666", "纯数字类型"),
    /**
     * 员工工牌码
     */
    EMP_CARD("001", "员工工牌码"),
    /**
     * 002	员工工牌码-工友/护工
     */
    EMP_CARD_WORKER("002", "员工工牌码-工友/护工"),
    /**
     * CA编码
     */
    CA_CER_CODE("011", "CA证书"),
    /**
     * 患者码
     */
    PATIENT_CODE("021", "患者码"),
    /**
     * 患者码-新生儿
     */
    PATIENT_CODE_NEWBORN("022", "患者码-新生儿"),
    /**
     * 床卡码
     */
    BED_CARD_PATIENT("023", "床卡码-患者"),
    /**
     * 床卡码-床号
     */
    BED_CARD_BED_NO("024", "床卡码-床号"),
    /**
     * 患者码-门诊
     */
    PATIENT_CODE_OUTP("025", "患者码-门诊"),
    /**
     * 床卡腕带合并码
     */
    BED_PATIENT_MERGE_CODE("026", "床卡腕带合并码"),
    /**
     * 床卡码-患者ID+床号
     */
    BED_CARD_PATIENT_AND_BED_NO("027", "床卡码-患者ID+床号"),
    /**
     * 031	医嘱码-通用
     */
    ORDER_CODE_COMMON("031", "医嘱码-通用"),
    /**
     * 034	医嘱码-口服药
     */
    ORDER_CODE_ORAL("034", "医嘱码-口服药"),
    /**
     * 036	医嘱码-手术
     */
    ORDER_CODE_OPERATION("036", "医嘱码-手术"),
    /**
     * 037	医嘱码-膳食
     */
    ORDER_CODE_MEALS("037", "医嘱码-膳食"),
    /**
     * 039	医嘱码-门诊输液
     */
    ORDER_CODE_OUTP("039", "医嘱码-门诊输液"),
    /**
     * 040	医嘱码-中草药
     */
    ORDER_CODE_CH_HERBAL("040", "医嘱码-中草药"),
    /**
     * 041	检验标签码
     */
    ORDER_CODE_LAB("041", "检验标签码"),
    /**
     * 042	医嘱码-急诊
     */
    ORDER_CODE_EMER("042", "医嘱码-急诊"),
    /**
     * 043	医嘱码-多条执行计划
     */
    ORDER_CODE_MULTI_ORDER_PLAN("043", "医嘱码-多条执行计划"),
    /**
     * 045	病理-打包码
     */
    PATHOLOGY_PCKG_CODE("045", "病理-打包码"),
    /**
     * 监护仪码
     */
    MONITOR_CODE("051", "监护仪码"),
    /**
     * 固定资产码
     */
    FIXED_ASSET_CODE("052", "固定资产码"),
    /**
     * 导管码
     */
    CATHETER_CODE("061", "导管码"),
    /**
     * 陪护人员码
     */
    ESCORT_CODE("071", "陪护人员码"),
    /**
     * 气囊压力监测仪码
     */
    AIRBAG_MANOMETER_CODE("081", "气囊压力监测仪码"),
    /**
     * 药品配送单-静配
     */
    SUMMARY_BILL_CODE_PIVAS("091", "药品配送单-静配"),
    /**
     * 药品配送单-急诊口服药
     */
    SUMMARY_BILL_CODE_EMER_ORAL("092", "药品配送单-急诊口服药"),
    /**
     * 药品配送单-住院药房
     */
    SUMMARY_BILL_CODE_INP("093", "药品配送单-住院药房"),
    /**
     * 药品配送单-中草药
     */
    SUMMARY_BILL_CODE_CH_HERBAL("094", "药品配送单-中草药"),
    /**
     * 出院带药配送单
     */
    SUMMARY_BILL_CODE_DIS_DRUG("095", "出院带药配送单"),
    /**
     * 药品配送单-住院药房汇总单
     */
    DISPENSE_BILL_TOTAL_CODE_INP("096", "药品配送单-住院药房汇总单"),
    /**
     * 药品配送单-住院药房摆药单
     *
     * @see #SUMMARY_BILL_CODE_INP
     */
    DISPENSE_BILL_CODE_INP("097", "药品配送单-住院药房摆药单"),
    /**
     * 药品追溯码
     */
    DRUG_TRACE_CODE("098", "药品追溯码"),
    /**
     * 111	HIS打印的检查单码
     */
    EXAM_SHEET_FROM_HIS("111", "HIS打印的检查单码"),
    /**
     * 112	HIS打印的治疗处置单码
     */
    METACHEIRISIS_SHEET_FROM_HIS("112", "HIS打印的治疗处置单码"),
    /**
     * 113	医技平台打印的预约单码
     */
    APPOINTMENT_SHEET_FROM_MEDICAL_TECHNOLOGY("113", "医技平台打印的预约单码"),
    /**
     * 血袋码
     */
    BLOOD_ID_CODE("121", "血袋码"),
    /**
     * 血液成分码
     */
    BLOOD_TYPE_CODE("122", "血液成分码"),
    /**
     * 病房码
     */
    WARD_ROOM_NO_CODE("131", "病房码"),
    /**
     * 标本箱码
     */
    SPECIMEN_BOX_CODE("141", "标本箱码"),
    /**
     * 母乳标签码
     */
    BREAST_MILK_CODE("142", "母乳标签码"),
    /**
     * 废弃物标本码
     */
    WASTE_SPECIMEN_CODE("143", "废弃物标本码"),
    /**
     * 耗材码
     */
    CONSUMABLES_CODE("144", "耗材码");
    /**
     * 类型编码
     */
    private String type;
    /**
     * 描述
     */
    private String desc;

    /**
     * Each constant passes its code and description here. The fields are not final, but nothing
     * shown reassigns them after construction.
     */
    ScanCodeTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * 根据type获取枚举值
     *
     * @param type 扫码获取到的code
     * @return 对应枚举对象
     */
    public static ScanCodeTypeEnum getScanCodeType(String type) {
        // TextUtils.isEmpty is true for both null and zero-length input, so a null code returns
        // UNKNOWN here rather than throwing a NullPointerException at the equals calls below.
        if (TextUtils.isEmpty(type)) {
            return UNKNOWN;
        }
        // Matching uses exact, case-sensitive String.equals with no trimming or numeric parsing.
        // For example, "021" returns PATIENT_CODE, but "21" or " 021" fall through to UNKNOWN.
        // Every constant's code is distinct, so the branch order (which differs from declaration
        // order, e.g. 027 before 025 and 098 near the end) never changes the result. Every one of
        // the 45 constants has a branch. A newly added constant also needs a branch here, or its
        // code will resolve to UNKNOWN.
        if (type.equals(UNKNOWN.getType())) {
            // The explicit "-404" branch gives the same result as the final else; it just stops
            // the search early.
            return UNKNOWN;
        } else if (type.equals(NUMBER.getType())) {
            return NUMBER;
        } else if (type.equals(EMP_CARD.getType())) {
            return EMP_CARD;
        } else if (type.equals(EMP_CARD_WORKER.getType())) {
            return EMP_CARD_WORKER;
        } else if (type.equals(CA_CER_CODE.getType())) {
            return CA_CER_CODE;
        } else if (type.equals(PATIENT_CODE.getType())) {
            return PATIENT_CODE;
        } else if (type.equals(PATIENT_CODE_NEWBORN.getType())) {
            return PATIENT_CODE_NEWBORN;
        } else if (type.equals(BED_CARD_PATIENT.getType())) {
            return BED_CARD_PATIENT;
        } else if (type.equals(BED_CARD_BED_NO.getType())) {
            return BED_CARD_BED_NO;
        } else if (type.equals(BED_CARD_PATIENT_AND_BED_NO.getType())) {
            // The "027" combined patient-and-bed code is tested before "025" and "026". That is
            // harmless because all comparisons are whole-string equality.
            return BED_CARD_PATIENT_AND_BED_NO;
        } else if (type.equals(PATIENT_CODE_OUTP.getType())) {
            return PATIENT_CODE_OUTP;
        } else if (type.equals(BED_PATIENT_MERGE_CODE.getType())) {
            return BED_PATIENT_MERGE_CODE;
        } else if (type.equals(ORDER_CODE_COMMON.getType())) {
            return ORDER_CODE_COMMON;
        } else if (type.equals(ORDER_CODE_ORAL.getType())) {
            return ORDER_CODE_ORAL;
        } else if (type.equals(ORDER_CODE_MEALS.getType())) {
            return ORDER_CODE_MEALS;
        } else if (type.equals(ORDER_CODE_OPERATION.getType())) {
            return ORDER_CODE_OPERATION;
        } else if (type.equals(ORDER_CODE_OUTP.getType())) {
            return ORDER_CODE_OUTP;
        } else if (type.equals(ORDER_CODE_CH_HERBAL.getType())) {
            return ORDER_CODE_CH_HERBAL;
        } else if (type.equals(ORDER_CODE_LAB.getType())) {
            return ORDER_CODE_LAB;
        } else if (type.equals(ORDER_CODE_EMER.getType())) {
            return ORDER_CODE_EMER;
        } else if (type.equals(ORDER_CODE_MULTI_ORDER_PLAN.getType())) {
            return ORDER_CODE_MULTI_ORDER_PLAN;
        } else if (type.equals(PATHOLOGY_PCKG_CODE.getType())) {
            return PATHOLOGY_PCKG_CODE;
        } else if (type.equals(MONITOR_CODE.getType())) {
            return MONITOR_CODE;
        } else if (type.equals(FIXED_ASSET_CODE.getType())) {
            return FIXED_ASSET_CODE;
        } else if (type.equals(CATHETER_CODE.getType())) {
            return CATHETER_CODE;
        } else if (type.equals(ESCORT_CODE.getType())) {
            return ESCORT_CODE;
        } else if (type.equals(AIRBAG_MANOMETER_CODE.getType())) {
            return AIRBAG_MANOMETER_CODE;
        } else if (type.equals(SUMMARY_BILL_CODE_PIVAS.getType())) {
            return SUMMARY_BILL_CODE_PIVAS;
        } else if (type.equals(SUMMARY_BILL_CODE_EMER_ORAL.getType())) {
            return SUMMARY_BILL_CODE_EMER_ORAL;
        } else if (type.equals(SUMMARY_BILL_CODE_INP.getType())) {
            return SUMMARY_BILL_CODE_INP;
        } else if (type.equals(SUMMARY_BILL_CODE_CH_HERBAL.getType())) {
            return SUMMARY_BILL_CODE_CH_HERBAL;
        } else if (type.equals(SUMMARY_BILL_CODE_DIS_DRUG.getType())) {
            return SUMMARY_BILL_CODE_DIS_DRUG;
        } else if (type.equals(DISPENSE_BILL_TOTAL_CODE_INP.getType())) {
            return DISPENSE_BILL_TOTAL_CODE_INP;
        } else if (type.equals(DISPENSE_BILL_CODE_INP.getType())) {
            // "096" and "097" are separate inpatient pharmacy bills, and each maps only to its own
            // constant. The @see link on DISPENSE_BILL_CODE_INP does not merge it with "093"
            // during lookup.
            return DISPENSE_BILL_CODE_INP;
        } else if (type.equals(EXAM_SHEET_FROM_HIS.getType())) {
            return EXAM_SHEET_FROM_HIS;
        } else if (type.equals(METACHEIRISIS_SHEET_FROM_HIS.getType())) {
            return METACHEIRISIS_SHEET_FROM_HIS;
        } else if (type.equals(APPOINTMENT_SHEET_FROM_MEDICAL_TECHNOLOGY.getType())) {
            return APPOINTMENT_SHEET_FROM_MEDICAL_TECHNOLOGY;
        } else if (type.equals(BLOOD_ID_CODE.getType())) {
            return BLOOD_ID_CODE;
        } else if (type.equals(BLOOD_TYPE_CODE.getType())) {
            return BLOOD_TYPE_CODE;
        } else if (type.equals(WARD_ROOM_NO_CODE.getType())) {
            return WARD_ROOM_NO_CODE;
        } else if (type.equals(SPECIMEN_BOX_CODE.getType())) {
            return SPECIMEN_BOX_CODE;
        } else if (type.equals(BREAST_MILK_CODE.getType())) {
            return BREAST_MILK_CODE;
        } else if (type.equals(WASTE_SPECIMEN_CODE.getType())) {
            return WASTE_SPECIMEN_CODE;
        } else if (type.equals(DRUG_TRACE_CODE.getType())) {
            // DRUG_TRACE_CODE is declared among the 09x bill codes but is checked here near the
            // end; its code "098" is still unique, so lookup is unaffected.
            return DRUG_TRACE_CODE;
        } else if (type.equals(CONSUMABLES_CODE.getType())) {
            return CONSUMABLES_CODE;
        } else {
            // Any non-empty code with no match lands here, such as "999" or a full barcode payload
            // passed in instead of its type prefix. Callers therefore always get a non-null
            // constant and never an exception.
            return UNKNOWN;
        }
    }

    /**
     * 根据枚举获取类型
     *
     * @return 类型
     */
    public String getType() {
        // Returns the raw code that getScanCodeType compares against. Because codes are distinct
        // and every constant has a branch, getScanCodeType(c.getType()) returns c for every
        // constant c.
        return this.type;
    }

    /**
     * Overrides the default enum toString, which would print the constant name, so logs and string
     * concatenation show the code and description instead.
     */
    @Override
    public String toString() {
        // For PATIENT_CODE this yields 【type='021', desc='患者码'】. Code that expects toString() to
        // equal name() or the bare code will not match, so use name() or getType() for
        // comparisons.
        return "【" +
                "type='" + type + '\'' +
                ", desc='" + desc + '\'' +
                '】';
    }
}
