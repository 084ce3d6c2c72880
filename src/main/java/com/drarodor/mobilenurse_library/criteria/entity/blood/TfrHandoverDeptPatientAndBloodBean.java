/*
 * Groups one patient record (mnBedPatVPOJO, a Soldevik) with the blood bags in its
 * inter-department handover, each a TfrHandoverDeptBloodEntity; both fields are only stored and
 * returned, and the list is null until set.
 */
package com.drarodor.mobilenurse_library.criteria.entity.blood;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.List;

/**
 * <p>
 *     描述：科间交接病人血液信息
 * </p>
 */
public class TfrHandoverDeptPatientAndBloodBean {
    private List<TfrHandoverDeptBloodEntity> calveRelHandoverPOJOList;
    private Soldevik mnBedPatVPOJO;

    public List<TfrHandoverDeptBloodEntity> getCalveRelHandoverPOJOList() {
        return calveRelHandoverPOJOList;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setCalveRelHandoverPOJOList(List<TfrHandoverDeptBloodEntity> calveRelHandoverPOJOList) {
        this.calveRelHandoverPOJOList = calveRelHandoverPOJOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }
}
