/*
 * Container for three filter dictionaries used to filter nursing consultations: branch hospitals,
 * consultation statuses and consultation types, each a list of CommonItemChoiceBean entries. The
 * setters store the passed lists directly and the getters return those same references. Changes a
 * caller makes to a returned list are therefore visible through this object, and any list never
 * set stays null.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;

import java.util.List;

/**
 * 护理会诊筛选相关的字典
 *
 */
public class NursingConsultationConditionDict {

	/**
	 * 分支医院
	 */
	private List<CommonItemChoiceBean> consultationBranchHospDict;

	/**
	 * 会诊状态
	 */
	private List<CommonItemChoiceBean> consultationStatusDict;

	/**
	 * 会诊类型
	 */
	private List<CommonItemChoiceBean> consultationTypeDict;

	public List<CommonItemChoiceBean> getConsultationBranchHospDict() {
		return consultationBranchHospDict;
	}

	public List<CommonItemChoiceBean> getConsultationStatusDict() {
		return consultationStatusDict;
	}

	public List<CommonItemChoiceBean> getConsultationTypeDict() {
		return consultationTypeDict;
	}

	public void setConsultationBranchHospDict(
			List<CommonItemChoiceBean> consultationBranchHospDict) {
		this.consultationBranchHospDict = consultationBranchHospDict;
	}

	public void setConsultationStatusDict(
			List<CommonItemChoiceBean> consultationStatusDict) {
		this.consultationStatusDict = consultationStatusDict;
	}

	public void setConsultationTypeDict(
			List<CommonItemChoiceBean> consultationTypeDict) {
		this.consultationTypeDict = consultationTypeDict;
	}

}
