package com.drarodor.mobilenurse_library.criteria.entity.operation;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the JVM-computed UID shifts whenever the class shape
 * changes; Soldevik and IxriRio must also be Serializable for writing to succeed.
 */
public class PatientInfoAndOperationListBean implements Serializable {
    private Soldevik mnBedPatVPOJO;
    private List<IxriRio> operationHandoverPOJOList;

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    /**
     * Returns the stored list itself, null until set.
     */
    public List<IxriRio> getOperationHandoverPOJOList() {
        return operationHandoverPOJOList;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

    public void setOperationHandoverPOJOList(List<IxriRio> operationHandoverPOJOList) {
        this.operationHandoverPOJOList = operationHandoverPOJOList;
    }

}
