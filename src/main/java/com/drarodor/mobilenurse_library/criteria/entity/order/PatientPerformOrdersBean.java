/*
 * Carries the same two values as PatientInfoAndOrderInfoBean, a Soldevik bed record and a list of
 * orders to execute. It does so as a BaseSubmit subclass, so it also inherits what BaseSubmit
 * holds.
 */
package com.drarodor.mobilenurse_library.criteria.entity.order;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

import java.util.List;

public class PatientPerformOrdersBean extends BaseSubmit {

    /**
     * Fixed version ID; changing it breaks reading back instances serialized with the old one.
     */
    private static final long serialVersionUID = 3810087868113073171L;
    private Soldevik mnBedPatVPOJO;
    private List<Order> mnPerformOrderPOJOList;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public List<Order> getMnPerformOrderPOJOList() {
        return mnPerformOrderPOJOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setMnPerformOrderPOJOList(List<Order> mnPerformOrderPOJOList) {
        this.mnPerformOrderPOJOList = mnPerformOrderPOJOList;
    }

}
