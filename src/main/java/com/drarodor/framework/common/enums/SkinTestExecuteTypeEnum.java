/*
 * Describes how skin-test orders are carried out. Codes "1" to "5" choose whether giving the test
 * medicine and recording the result happen in one step or two, depending on whether a medicine
 * order accompanies the disposal order. Codes "7" to "9" choose double signature and result
 * verification. getControlTypeByCode maps a code back to its constant.
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

/**
 * 皮试执行方式的枚举
 */
public enum SkinTestExecuteTypeEnum {
    DISPOSAL_ONLY_SINGLE_STEP("所有皮试医嘱只有皮试处置，直接录入皮试结果","1"),
    ST_MEDICINE_TWO_STEPS_AND_DISPOSAL_SINGLE_STEP("当皮使用药+皮试处置（原液皮试）时，分为两步操作；当只有皮试处置时，直接录入皮试结果", "2"),
    ST_MEDICINE_AND_DISPOSAL_TWO_STEPS("当皮使用药+皮试处置（原液皮试）时，分为两步操作；当只有皮试处置时，该医嘱执行两次分别表示用药、录入结果","3"),
    DISPOSAL_ONLY_TWO_STEPS("所有皮试医嘱只有皮试处置，处置医嘱执行两次分别表示用药、录入结果","4"),
    DISPOSAL_TWO_STEPS_NO_MATTER_ST_MEDICINE("所有皮试处置医嘱，均可以分两次执行，表示用药、录入结果，不论该处置是否有皮试用医嘱","5"),
    NOT_SIGNATURE_NOT_VERIFY_RESULT("不双签名、不核对皮试结果", "7"),
    SIGNATURE_NOT_VERIFY_RESULT("双签名、不核对皮试结果", "8"),
    SIGNATURE_AND_VERIFY_RESULT("双签名、且核对皮试结果", "9");
    /**
     * The constructor receives the name first and the code second, matching the literal order
     * above.
     */
    private String typeName;
    private String typeCode;

    SkinTestExecuteTypeEnum(String typeName, String typeCode) {
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    /**
     * These setters change the shared constant itself; because lookup compares against typeCode,
     * changing a code also changes which input getControlTypeByCode resolves to this constant.
     */
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * @param code 枚举类型
     */
    public static SkinTestExecuteTypeEnum getControlTypeByCode(String code) {
        // Empty input returns null; otherwise codes are compared one by one, with "5" tested last,
        // which is harmless while all codes are distinct. Any unlisted code, such as "6", returns
        // null.
        if (TextUtils.isEmpty(code)) {
            return null;
        }

        if (code.equals(DISPOSAL_ONLY_SINGLE_STEP.typeCode)) {
            return DISPOSAL_ONLY_SINGLE_STEP;
        } else if (code.equals(ST_MEDICINE_TWO_STEPS_AND_DISPOSAL_SINGLE_STEP.typeCode)) {
            return ST_MEDICINE_TWO_STEPS_AND_DISPOSAL_SINGLE_STEP;
        } else if (code.equals(ST_MEDICINE_AND_DISPOSAL_TWO_STEPS.typeCode)) {
            return ST_MEDICINE_AND_DISPOSAL_TWO_STEPS;
        } else if (code.equals(DISPOSAL_ONLY_TWO_STEPS.typeCode)) {
            return DISPOSAL_ONLY_TWO_STEPS;
        }else if (code.equals(NOT_SIGNATURE_NOT_VERIFY_RESULT.typeCode)) {
            return NOT_SIGNATURE_NOT_VERIFY_RESULT;
        }else if (code.equals(SIGNATURE_NOT_VERIFY_RESULT.typeCode)) {
            return SIGNATURE_NOT_VERIFY_RESULT;
        }else if (code.equals(SIGNATURE_AND_VERIFY_RESULT.typeCode)) {
            return SIGNATURE_AND_VERIFY_RESULT;
        }else if (code.equals(DISPOSAL_TWO_STEPS_NO_MATTER_ST_MEDICINE.typeCode)) {
            return DISPOSAL_TWO_STEPS_NO_MATTER_ST_MEDICINE;
        }

        return null;
    }
}
