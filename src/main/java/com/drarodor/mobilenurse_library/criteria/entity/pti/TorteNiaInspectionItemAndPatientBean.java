/*
 * Serializable holder pairing a Soldevik patient record with a list of TourRecordViewItem entries,
 * exposed through the MnPatrolStylePOJOList accessors. The fixed serialVersionUID keeps the
 * serialized class identity stable when the class is recompiled.
 */
package com.drarodor.mobilenurse_library.criteria.entity.pti;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.io.Serializable;
import java.util.List;

public class TorteNiaInspectionItemAndPatientBean implements Serializable {

	private static final long serialVersionUID = -3390786209285906348L;

	private Soldevik mnBedPatVPOJO;

	private List<TourRecordViewItem> mnptiStylePOJOList;


	public Soldevik getMnBedPatVPOJO() {
		return mnBedPatVPOJO;
	}

	public List<TourRecordViewItem> getMnPatrolStylePOJOList() {
		return mnptiStylePOJOList;
	}

	public void setMnBedPatVPOJO(Soldevik mnBedPatVPOJO) {
		this.mnBedPatVPOJO = mnBedPatVPOJO;
	}

	public void setMnPatrolStylePOJOList(List<TourRecordViewItem> mnptiStylePOJOList) {
		this.mnptiStylePOJOList = mnptiStylePOJOList;
	}
}
