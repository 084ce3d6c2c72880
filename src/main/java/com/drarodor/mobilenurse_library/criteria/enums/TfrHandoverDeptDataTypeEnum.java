package com.drarodor.mobilenurse_library.criteria.enums;

/**
 * Tells whether handover department data comes from order sheets or from blood collection.
 */
public enum TfrHandoverDeptDataTypeEnum {
    /**
     * 医嘱单数据
     */
    ORDER,

    /**
     * 采血数据
     */
    BLOOD;
}
