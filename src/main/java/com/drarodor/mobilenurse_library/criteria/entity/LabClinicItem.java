/*
 * Serializable holder of a clinical category code and a notice dictionary entry for a lab item.
 * Both start null and pass through the getters and setters unchanged.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;

import java.io.Serializable;

/**
 * 标签上医嘱采血项目状态
 *
 */
public class LabClinicItem implements Serializable {

	private static final long serialVersionUID = -6168100852666548823L;

	/**
	 * 临床分类代码
	 */
	private Integer clinicCate;
	/**
	 * 临床提示，主要用于护士采样的时候重点留意提示信息
	 */
	private HISCommonDict labNotice;

	/**
	 * Returns the boxed Integer, so an unset category comes back as null rather than 0.
	 */
	public Integer getClinicCate() {
		return clinicCate;
	}

	public HISCommonDict getLabNotice() {
		return labNotice;
	}

	public void setClinicCate(Integer clinicCate) {
		this.clinicCate = clinicCate;
	}

	public void setLabNotice(HISCommonDict labNotice) {
		this.labNotice = labNotice;
	}

}
