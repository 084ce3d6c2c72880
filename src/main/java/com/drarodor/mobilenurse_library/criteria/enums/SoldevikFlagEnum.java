/*
 * Fixed table of bed-patient flags, each a display name plus the value the data carries for it.
 * Static helpers test a given string against one constant's value or find the nursing-class
 * constant for an alias. The dict getters scan the cached nursing-class dictionary for the entry
 * whose alias equals a constant's value.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;

import app.dictcache.DictCache;

/**
 * Flags of a bed's patient (Soldevik): nursing classes and patient conditions by their dictionary
 * alias (DictCache maps a code to its alias), and the isolation/fasting sign codes ("01" = set, as
 * InHosInfo reads them).
 */
public enum SoldevikFlagEnum {
    NURSING_CLASS_SPECIAL("特级护理", "特"),
    NURSING_CLASS_FIRST("一级护理", "一"),
    NURSING_CLASS_SECOND("二级护理", "二"),
    NURSING_CLASS_THIRD("三级护理", "三"),
    NURSING_CLASS_INTENSIVE("重症护理", "重症"),
    PATIENT_CONDITION_INTENSIVE("病重", "重"),
    PATIENT_CONDITION_DANGER("病危", "危"),
    /**
     * ISOLATION_SIGN and FASTING_SIGN share "01", so a flag cannot be found from its value alone;
     * each is tested through its own helper.
     */
    ISOLATION_SIGN("隔离", "01"),
    FASTING_SIGN("空腹", "01");

    private final String flagName;
    private final String flagValue;

    SoldevikFlagEnum(String flagName, String flagValue) {
        this.flagName = flagName;
        this.flagValue = flagValue;
    }

    public String getFlagName() {
        return flagName;
    }

    public String getFlagValue() {
        return flagValue;
    }

    /** The nursing-class flag whose alias this is; null for none. */
    public static SoldevikFlagEnum getNursingClassEnumByAlias(String nursingClassAlias) {
        // Null or empty input returns null before any scan.
        if (TextUtils.isEmpty(nursingClassAlias)) return null;
        // Only the five nursing-class constants are scanned, so condition values such as "重" or
        // the shared "01" never match here; matching is exact, so "重症" gives
        // NURSING_CLASS_INTENSIVE but "重" gives null.
        for (SoldevikFlagEnum flag : new SoldevikFlagEnum[]{NURSING_CLASS_SPECIAL, NURSING_CLASS_FIRST,
                NURSING_CLASS_SECOND, NURSING_CLASS_THIRD, NURSING_CLASS_INTENSIVE}) {
            if (flag.flagValue.equals(nursingClassAlias)) return flag;
        }
        return null;
    }

    public static boolean isSpecial(String nursingClassAlias) {
        // Calling equals on the constant's value makes a null argument return false rather than
        // throw; the other tests below do the same.
        return NURSING_CLASS_SPECIAL.flagValue.equals(nursingClassAlias);
    }

    public static boolean isIntensiveCondition(String patientConditionAlias) {
        return PATIENT_CONDITION_INTENSIVE.flagValue.equals(patientConditionAlias);
    }

    public static boolean isDangerCondition(String patientConditionAlias) {
        return PATIENT_CONDITION_DANGER.flagValue.equals(patientConditionAlias);
    }

    public static boolean isIsolationSign(String isolationSign) {
        return ISOLATION_SIGN.flagValue.equals(isolationSign);
    }

    public static boolean isFastingSign(String fastingSign) {
        return FASTING_SIGN.flagValue.equals(fastingSign);
    }

    public static NursingClassDict getSpecialNursingClassDict() {
        return getNursingClassDict(NURSING_CLASS_SPECIAL);
    }

    public static NursingClassDict getFirstNursingClassDict() {
        return getNursingClassDict(NURSING_CLASS_FIRST);
    }

    public static NursingClassDict getSecondNursingClassDict() {
        return getNursingClassDict(NURSING_CLASS_SECOND);
    }

    public static NursingClassDict getThirdNursingClassDict() {
        return getNursingClassDict(NURSING_CLASS_THIRD);
    }

    /** The hospital's nursing-class dictionary entry with this flag's alias; null when it has none. */
    private static NursingClassDict getNursingClassDict(SoldevikFlagEnum flag) {
        // The first dictionary entry with a matching alias wins, in the cache's list order.
        for (NursingClassDict dict : DictCache.getInstance().getNursingClasses()) {
            if (flag.flagValue.equals(dict.getNursingClassAlias())) return dict;
        }
        return null;
    }
}
