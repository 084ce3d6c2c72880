/*
 * Bundles two ValriRaBean results and one Soldevik object into a single serializable holder, with
 * plain getters and setters.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;

import java.io.Serializable;

/**
 * 获取患者信息 对象
 */
public class PatientInfoAndValriRaBean implements Serializable {

    /**
     * The fixed version id lets Java serialization read back instances written earlier, as long as
     * the fields stay compatible. Any non-null ValriRaBean or Soldevik held here must itself be
     * serializable, or default serialization throws NotSerializableException.
     */
    private static final long serialVersionUID = -7874645577133012288L;
    private ValriRaBean getBatchCollectionSpecimenListTO;
    private ValriRaBean getDistributionContainerSpecimenListTO;
    private Soldevik mnBedPatVPOJO;

    public ValriRaBean getGetBatchCollectionSpecimenListTO() {
        return getBatchCollectionSpecimenListTO;
    }

    public ValriRaBean getGetDistributionContainerSpecimenListTO() {
        return getDistributionContainerSpecimenListTO;
    }

    public Soldevik getMnBedPatVPOJO() {
        return mnBedPatVPOJO;
    }

    public void setGetBatchCollectionSpecimenListTO(
            ValriRaBean getBatchCollectionSpecimenListTO) {
        this.getBatchCollectionSpecimenListTO = getBatchCollectionSpecimenListTO;
    }

    public void setGetDistributionContainerSpecimenListTO(
            ValriRaBean getDistributionContainerSpecimenListTO) {
        this.getDistributionContainerSpecimenListTO = getDistributionContainerSpecimenListTO;
    }

    public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
        this.mnBedPatVPOJO = mnBedPatVPOJO;
    }

}
