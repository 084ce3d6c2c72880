/*
 * Identifies which hospital information system the app works with. Each constant holds a numeric
 * string id, a display name and a code equal to its own constant name.
 */
package com.drarodor.framework.common.enums;

import android.text.TextUtils;

public enum HisTypeEnum {
    FENG_HUANG("0","凤凰HIS","FENG_HUANG"),
    SMART_HIS("1","鲲鹏HIS","SMART_HIS"),
    HONG_HU("2","鸿鹄HIS","HONG_HU");


    private String typeId;

    private String typeName;

    private String typeCode;

    HisTypeEnum(String typeId,String typeName,String typeCode){
        this.typeId = typeId;
        this.typeName = typeName;
        this.typeCode = typeCode;

    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Matches on typeId ("0", "1" or "2"), not on typeCode. A null, empty or other id returns
     * null, so passing "HONG_HU" yields null.
     */
    public static HisTypeEnum getHisTypeById(String typeId){
        if(TextUtils.isEmpty(typeId)){
            return null;
        }
        if(typeId.equals(FENG_HUANG.getTypeId())){
            return FENG_HUANG;
        }
        if(typeId.equals(SMART_HIS.getTypeId())){
            return SMART_HIS;
        }
        if(typeId.equals(HONG_HU.getTypeId())){
            return HONG_HU;
        }

        return null;
    }
}
