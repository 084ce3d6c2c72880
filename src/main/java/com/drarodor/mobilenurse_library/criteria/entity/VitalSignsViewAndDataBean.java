/*
 * Serializable pair of lists passed around together: vital-sign view definitions
 * (VitalSignsViewItem) and recorded values (VitalSignsItem). The setters store the given list
 * references unchanged.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import java.io.Serializable;
import java.util.List;

public class VitalSignsViewAndDataBean implements Serializable {

    /**
     * Fixed version id. Changing it makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2516623232264640792L;

    private List<VitalSignsViewItem> mnVitalSignsDictVTOList;

    private List<VitalSignsItem> vitalSignsRecTOList;

    public List<VitalSignsViewItem> getMnVitalSignsDictVTOList() {
        return mnVitalSignsDictVTOList;
    }

    public List<VitalSignsItem> getVitalSignsRecTOList() {
        return vitalSignsRecTOList;
    }

    public void setMnVitalSignsDictVTOList(List<VitalSignsViewItem> mnVitalSignsDictVTOList) {
        this.mnVitalSignsDictVTOList = mnVitalSignsDictVTOList;
    }

    public void setVitalSignsRecTOList(List<VitalSignsItem> vitalSignsRecTOList) {
        this.vitalSignsRecTOList = vitalSignsRecTOList;
    }

}
