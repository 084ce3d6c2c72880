package com.drarodor.mobilenurse_library.criteria.entity.escort;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

/**
 * Groups the escort person, the patient list and the patrol rows for one record view; implements
 * Serializable, though EscortPersonBean and NortaVexRecordItemBean as shown do not.
 */
public class NortaVexRecordRecordBean implements Serializable {

  private List<NortaVexRecordItemBean> zalroLiaList;

  private EscortPersonBean escortPerson;
  /**
   * Patient beds tied to this escort; the list may be null when unset.
   */
  private List<Soldevik> patientInfoList;

  public EscortPersonBean getEscortPerson() {
    return escortPerson;
  }

  public List<Soldevik> getPatientInfoList() {
    return patientInfoList;
  }

  public List<NortaVexRecordItemBean> getZalroLiaList() {
    return zalroLiaList;
  }

  public void setEscortPerson(EscortPersonBean escortPerson) {
    this.escortPerson = escortPerson;
  }

  public void setPatientInfoList(List<Soldevik> patientInfoList) {
    this.patientInfoList = patientInfoList;
  }

  public void setZalroLiaList(List<NortaVexRecordItemBean> zalroLiaList) {
    this.zalroLiaList = zalroLiaList;
  }
}
