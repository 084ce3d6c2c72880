/*
 * Lists skin-test order types by name and integer code, and turns a nullable flag into a 1/0
 * skin-test indicator.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * 皮试标志
 */
public enum SkinTestFlagEnum {
    NON_SKIN_TEST("非皮试", 0),
    STOSTE_SKIN_TEST("原液皮试", 1),
    NON_STOSTE_SKIN_TEST("非原液皮试", 2),
    KIN_TEST_STAT_ORDER("皮试临时", 3),
    KIN_TEST_MENSTRUUM("皮试溶媒", 4),
    PPD_SKIN_TEST("PPD皮试(非原液)", 6),
    PPD_DRUG_TEST_ORDER("PPD药品试验观察医嘱", 7);

    private String flagName;
    private int flagCode;

    SkinTestFlagEnum(String flagName, int flagCode) {
        this.flagName = flagName;
        this.flagCode = flagCode;
    }

    public static int getSkinTestIndicatorBySkinTestFlag(Integer skinTestFlag) {
        // Gives 1 for any non-null flag except 0 and 5, so 3 gives 1 while null, 0 and 5 give 0;
        // no constant here carries code 5.
        return skinTestFlag != null && (skinTestFlag != NON_SKIN_TEST.getFlagCode() && skinTestFlag != 5)
                ? 1 : 0;
    }

    public String getFlagName() {
        return flagName;
    }

    /**
     * Enum constants are shared singletons, so this setter changes the name for every user of that
     * constant while the process runs.
     */
    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public int getFlagCode() {
        return flagCode;
    }

    /**
     * Changing a code also changes which flag getSkinTestIndicatorBySkinTestFlag treats as
     * NON_SKIN_TEST.
     */
    public void setFlagCode(int flagCode) {
        this.flagCode = flagCode;
    }
}
