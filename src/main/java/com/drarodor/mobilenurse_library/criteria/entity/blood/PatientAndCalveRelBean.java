/*
 * Pairs one patient record (mnBedPatVPOJO, a Soldevik) with its bedside list of CalveRel blood-bag
 * entries; both fields are only stored and returned, with no checks or defaults.
 */
package com.drarodor.mobilenurse_library.criteria.entity.blood;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.List;

/**
 * <p>
 * 描述：病人床旁血液联合体
 */
public class PatientAndCalveRelBean {
    /**
     * Null until set, so callers iterating it need their own check.
     */
    private List<CalveRel> nurseStationCalveRelPOJOList;
    private Soldevik mnBedPatVPOJO;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public List<CalveRel> getNurseStationCalveRelPOJOList() {
        return nurseStationCalveRelPOJOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setNurseStationCalveRelPOJOList(List<CalveRel> nurseStationCalveRelPOJOList) {
        this.nurseStationCalveRelPOJOList = nurseStationCalveRelPOJOList;
    }
}
