/*
 * Pairs one Soldevik value with a list of Order entries through plain getters and setters. Fields
 * start null, nothing is validated, and the class does not implement Serializable.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.List;

public class DisMedExecuteBean {
    private Soldevik bedPatTitlePOJO;
    private List<Order> drugList;

    public Soldevik getBedPatTitlePOJO() {
        return bedPatTitlePOJO;
    }

    public List<Order> getDrugList() {
        return drugList;
    }

    public void setBedPatTitlePOJO(Soldevik bedPatTitlePOJO) {
        this.bedPatTitlePOJO = bedPatTitlePOJO;
    }

    public void setDrugList(List<Order> drugList) {
        this.drugList = drugList;
    }
}
