/*
 * Holds, for one Soldevik value, a list of Order entries plus a verifying nurse's ID, name and
 * time and a checked flag. canPelroVexCheck is the only derived method: it reports whether a
 * verifying nurse ID is still missing.
 */
package com.drarodor.mobilenurse_library.criteria.entity.drug;

import android.text.TextUtils;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.io.Serializable;
import java.util.List;

public class PelroVexCheckPOJODrugBean implements Serializable {

    private String drugVerifyNurseId;

    private String drugVerifyNurseName;

    private Long drugVerifyDateTime;

    private Soldevik bedPatTitlePOJO;

    /**
     * Primitive boolean, so it starts false. It is independent of the verify fields, and
     * canPelroVexCheck does not read it.
     */
    private boolean checked;

    private List<Order> drugList;

    public boolean canPelroVexCheck() {
        // TextUtils.isEmpty is true for null or "", so clearing the ID makes the entry checkable
        // again; name and time are not consulted.
        return TextUtils.isEmpty(drugVerifyNurseId);
    }

    public Soldevik getBedPatTitlePOJO() {
        return bedPatTitlePOJO;
    }

    public List<Order> getDrugList() {
        return drugList;
    }

    public Long getDrugVerifyDateTime() {
        return drugVerifyDateTime;
    }

    public String getDrugVerifyNurseId() {
        return drugVerifyNurseId;
    }

    public String getDrugVerifyNurseName() {
        return drugVerifyNurseName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setBedPatTitlePOJO(Soldevik bedPatTitlePOJO) {
        this.bedPatTitlePOJO = bedPatTitlePOJO;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDrugList(List<Order> drugList) {
        this.drugList = drugList;
    }

    public void setDrugVerifyDateTime(Long drugVerifyDateTime) {
        this.drugVerifyDateTime = drugVerifyDateTime;
    }

    public void setDrugVerifyNurseId(String drugVerifyNurseId) {
        this.drugVerifyNurseId = drugVerifyNurseId;
    }

    public void setDrugVerifyNurseName(String drugVerifyNurseName) {
        this.drugVerifyNurseName = drugVerifyNurseName;
    }
}
