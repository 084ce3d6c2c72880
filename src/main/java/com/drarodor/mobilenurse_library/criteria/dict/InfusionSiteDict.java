/*
 * Describes one venous puncture site and exposes it through NameCode as its site code and site
 * name, so it can be passed to ConditionItem(NameCode). The checked state is stored only as the
 * string checkFlag, which isChecked and setChecked convert through BooleanConvertEnum.
 */
package com.drarodor.mobilenurse_library.criteria.dict;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * @description 静脉穿刺部位
 */
public class InfusionSiteDict implements NameCode,Serializable {
    /**
     * Kept fixed so that serialized instances can still be read after the class changes.
     */
    private static final long serialVersionUID = -943661313408508156L;

    private String infusionSiteCode;
    private String infusionSiteName;
    private String checkFlag;

    public String getCheckFlag() {
        return checkFlag;
    }

    @Override
    public String getCode() {
        return infusionSiteCode;
    }

    public String getInfusionSiteCode() {
        return infusionSiteCode;
    }

    public String getInfusionSiteName() {
        return infusionSiteName;
    }

    @Override
    public String getName() {
        return infusionSiteName;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setInfusionSiteCode(String infusionSiteCode) {
        this.infusionSiteCode = infusionSiteCode;
    }

    public void setInfusionSiteName(String infusionSiteName) {
        this.infusionSiteName = infusionSiteName;
    }

    public boolean isChecked(){
        return BooleanConvertEnum.booleanConvert(checkFlag);
    }

    /**
     * Overwrites the raw flag string with the code that BooleanConvertEnum gives for the boolean.
     */
    public void setChecked(boolean isChecked){
        this.checkFlag = BooleanConvertEnum.getCodeStr(isChecked);
    }
}
