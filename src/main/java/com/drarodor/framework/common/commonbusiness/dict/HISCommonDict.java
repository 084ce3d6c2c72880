/*
 * Generic code entry on SelectNameCode, holding an id/name pair, its type id and name, an input
 * code, two extra string values and a custom flag. getCode and getName map to codeId and codeName.
 * The static getNameByCode resolves a code to its name over a list of these entries.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

import java.util.List;

public class HISCommonDict extends SelectNameCode {

    private static final long serialVersionUID = 4443367460860999292L;

    private String codeId;

    private String codeName;

    private String codeTypeId;

    private String codeTypeName;

    private String inputCode;

    private String ctrvalue0;

    private String ctrvalue1;

    /**
     * False on a new instance; only setCustom changes it.
     */
    private boolean isCustom;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeTypeId() {
        return codeTypeId;
    }

    public void setCodeTypeId(String codeTypeId) {
        this.codeTypeId = codeTypeId;
    }

    public String getCodeTypeName() {
        return codeTypeName;
    }

    public void setCodeTypeName(String codeTypeName) {
        this.codeTypeName = codeTypeName;
    }


    public String getInputCode() {
        return inputCode;
    }

    public String getCtrvalue0() {
        return ctrvalue0;
    }

    public String getCtrvalue1() {
        return ctrvalue1;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setCtrvalue0(String ctrvalue0) {
        this.ctrvalue0 = ctrvalue0;
    }

    public void setCtrvalue1(String ctrvalue1) {
        this.ctrvalue1 = ctrvalue1;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    @Override
    public String getName() {
        return codeName;
    }

    @Override
    public String getCode() {
        return codeId;
    }

    /**
     * Linear scan that returns the name of the first entry whose getCode (codeId) equals code, so
     * with duplicates the earliest entry wins. A null or empty list, a null or empty code, or no
     * match all give "" rather than null. For example, entries ("01","A") and ("02","B") with code
     * "02" return "B", and code "03" returns "". Matching is case-sensitive String.equals.
     */
    public static String getNameByCode(List<HISCommonDict> list, String code){
        if(list != null && !list.isEmpty() && !TextUtils.isEmpty(code)){
            for(HISCommonDict dict : list){
                // equals is called on the argument, which the guard has shown to be non-empty, so
                // entries with a null codeId simply don't match.
                if(code.equals(dict.getCode())){
                    return dict.getName();
                }
            }
        }
        return "";
    }

}
