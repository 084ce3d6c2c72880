/*
 * Enumerates the action that a scanned order-execution barcode is judged to call for. The actions
 * range from starting, continuing or ending an infusion, through the skin-test steps and
 * double-signature checks, to pausing, voiding or cancelling execution. Each constant holds an int
 * type code and a description. Codes run 1 to 14, with 111 for the not-executable case. No lookup
 * by code is defined here, so callers compare getTypeCode() or the constant itself.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * @describe 界面预判断医嘱执行单一条码数据是什么操作行为
 */
public enum PreJudgingExecuteTypeEnum {
    /**
     * 开始输液
     */
    START_INFUSION(1, "开始输液"),
    /**
     * 结束输液
     */
    FINISH_INFUSION(2, "结束输液"),
    /**
     * 继续输液
     */
    CONTINUE_INFUSION(3, "继续输液"),
    /**
     * 普通的非持续性医嘱执行
     */
    COMMON_EXECUTE(4, "普通的非持续性医嘱执行"),
    /**
     * 皮试用药执行
     */
    EXECUTE_SKIN_TEST_MEDICINE(5, "皮试用药执行"),
    /**
     * 皮试医嘱两次执行的第一次，相当于皮试用药
     */
    EXECUTE_SKIN_TEST_AS_MEDICINE(6, "皮试医嘱两次执行的第一次，相当于皮试用药"),
    /**
     * 直接录入皮试结果，不需要考虑皮试用药
     */
    RECORD_SKIN_TEST_RESULT(7, "直接录入皮试结果，不需要考虑皮试用药"),
    /**
     * 录入皮试结果，需要考虑前面皮试用药
     */
    RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE(8, "录入皮试结果，需要考虑前面皮试用药"),

    /**
     * 录入皮试批号
     */
    RECORD_SKIN_TEST_BATCH_NO(9, "录入皮试批号"),

    /**
     * 双签名核对
     */
    DOUBLE_SIGNATURE_VERIFY(10, "双签名核对"),

    /**
     * 暂停执行
     */
    PAUSE_EXECUTE(11, "暂停执行"),

    /**
     * 作废执行/中断执行
     */
    STOP_EXECUTE(12, "作废执行/中断执行"),

    /**
     * 取消执行
     */
    REVOKE_EXECUTE(13, "取消执行"),

    /**
     * PPD结果观察
     */
    OBSERVE_PPD_DRUG_TEST_RESULT(14, "PPD结果观察"),

    /**
     * 不可执行
     */
    CAN_NOT_EXECUTE(111, "不可执行"),
    ;

    // 类型代码
    private int typeCode;
    // 类型描述
    private String typeDesc;

    // 构造
    PreJudgingExecuteTypeEnum(int typeCode, String typeDesc) {
        // Codes are not checked for uniqueness here; each constant is given a distinct value only
        // by its declaration.
        this.typeCode = typeCode;
        this.typeDesc = typeDesc;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    /**
     * Changes the code on the shared constant, so every holder of that constant sees the new
     * value.
     */
    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Likewise replaces the description for every user of this constant.
     */
    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
