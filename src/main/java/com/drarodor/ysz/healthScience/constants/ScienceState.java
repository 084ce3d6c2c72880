/*
 * Maps each article state code to a display name and a color resource. The static lookups scan
 * values() in declaration order and compare codes with equals. They differ on a miss:
 * getScienceState returns null, getStateColor falls back to the default gray, and getStateName
 * returns "未知状态" for an empty code and the code itself for an unknown one.
 */
package com.drarodor.ysz.healthScience.constants;

import app.util2.StringUtils;

import com.drarodor.ysz.healthScience.R;

public enum ScienceState {
    SAVED("1", "未提交审核", R.color.common_red),
    PUBLISHED("2", "已发布", R.color.common_default_text_gray),
    DELETED("3", "已删除", R.color.cal_color_yellow),
    REVIEWING("4", "审核中", R.color.common_red),
    UNDELETED("5", "未删除", R.color.common_red),
    UN_SAVED("101", "未保存",R.color.common_default_text_gray);

    private String stateCode;
    private String stateName;
    private int stateColor ;

    ScienceState(String stateCode, String stateName,int stateColor){
        this.stateCode = stateCode;
        this.stateName = stateName;
        this.stateColor = stateColor;
    }

    /**
     * A null code matches nothing, because stateCode.equals(null) is false, so it returns null
     * without throwing; callers must check the result.
     */
    public static ScienceState getScienceState(String stateCode) {
        ScienceState[] artScoreStatusArr = ScienceState.values();
        for(ScienceState artScoreStatus : artScoreStatusArr){
            if(artScoreStatus.getStateCode().equals(stateCode)){
                return  artScoreStatus;
            }
        }
        return null;
    }

    public static int getStateColor(String code){
        // Empty or null codes skip the scan and get gray.
        if(StringUtils.isEmpty(code)){
            return R.color.common_default_text_gray;
        }
        ScienceState [] scienceStates = ScienceState.values();
        for(ScienceState scienceState : scienceStates){
            if(scienceState.getStateCode().equals(code)){
                return scienceState.getStateColor();
            }
        }
        return R.color.common_default_text_gray;
    }

    public static String getStateName(String code){
        if(StringUtils.isEmpty(code)){
            return "未知状态";
        }
        ScienceState [] scienceStates = ScienceState.values();
        for(ScienceState scienceState : scienceStates){
            if(scienceState.getStateCode().equals(code)){
                return scienceState.getStateName();
            }
        }
        // An unmatched code such as "7" comes back unchanged and is displayed as-is.
        return code;
    }

    public String getStateCode() {
        return stateCode;
    }

    /**
     * Each constant exists once per process, so these setters change the name, code or color for
     * every later lookup everywhere.
     */
    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateColor(int stateColor){
        this.stateColor = stateColor;
    }

    public void setStateName(String stateName){
        this.stateName = stateName;
    }

    public String getStateName(){
        return this.stateName;
    }

    public int getStateColor(){
        return this.stateColor;
    }
}
