/*
 * Pairs one Soldevik value with a list of NursingCarePlanEntity care plans, each set and read
 * through plain accessors with no checks.
 */
package com.drarodor.mobilenurse_library.criteria.entity.velteza;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description  : 护理计划Bean.</p>
 */
public class NursingCarePlanBean implements Serializable {
    private static final long serialVersionUID = -3808106049149292128L;
    /**
     * Java serialization writes this non-null value and the list with its elements, so all of them
     * must be serializable when an instance is written, or writeObject throws
     * NotSerializableException.
     */
    private Soldevik mnBedPatVPOJO;
    private List<NursingCarePlanEntity> carePlanPOJOList;

    public List<NursingCarePlanEntity> getCarePlanPOJOList() {
        return carePlanPOJOList;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setCarePlanPOJOList(List<NursingCarePlanEntity> carePlanPOJOList) {
        this.carePlanPOJOList = carePlanPOJOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }
}
