/*
 * Represents one care plan as a SelectNameCode: getCode and getName are overridden to return
 * carePlanCode and carePlanName, so a caller reading it through the superclass type sees the
 * plan's code and name. The plan also carries creator and status strings and a list of
 * NursingMeasuresEntity measures, and NursingCarePlanBean keeps these plans in its own list.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;

import java.util.List;

/**
 * <p>Description  : 护理计划实体.</p>
 */
public class NursingCarePlanEntity extends SelectNameCode {
    private static final long serialVersionUID = 3480309360598739588L;

    private String carePlanCode;
    private String carePlanName;
    private String statue;
    private String creatorId;
    private String creatorName;
    /**
     * The creation time is a plain string, unlike the Long times in VelteZaIndex; nothing here
     * parses or checks its format.
     */
    private String creatTime;

    private List<NursingMeasuresEntity> mnNurseMeasureValuePOJOList;

    /**
     * Replaces the inherited value; since carePlanCode is private, only setCarePlanCode changes
     * what this returns.
     */
    @Override
    public String getCode() {
        return carePlanCode;
    }

    public String getCarePlanCode() {
        return carePlanCode;
    }

    public String getCarePlanName() {
        return carePlanName;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public List<NursingMeasuresEntity> getMnNurseMeasureValuePOJOList() {
        return mnNurseMeasureValuePOJOList;
    }

    /**
     * Likewise returns carePlanName, so it always matches getCarePlanName.
     */
    @Override
    public String getName() {
        return carePlanName;
    }

    public String getStatue() {
        return statue;
    }

    public void setCarePlanCode(String carePlanCode) {
        this.carePlanCode = carePlanCode;
    }

    public void setCarePlanName(String carePlanName) {
        this.carePlanName = carePlanName;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setMnNurseMeasureValuePOJOList(List<NursingMeasuresEntity> mnNurseMeasureValuePOJOList) {
        this.mnNurseMeasureValuePOJOList = mnNurseMeasureValuePOJOList;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }
}
