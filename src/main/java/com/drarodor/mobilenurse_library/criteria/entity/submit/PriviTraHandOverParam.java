/*
 * Serializable bean for one hand-over of a newborn special examination: the exam ID, the hand-over
 * time, and the sending nurse's code and name, each through a plain getter and setter.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

public class PriviTraHandOverParam implements Serializable {

	/**
	 * Fixed stream version ID, so serialized instances stay readable only while the field layout
	 * remains compatible.
	 */
	private static final long serialVersionUID = -8360645597196418120L;

	private String examId;	//	新生儿特检ID

	/**
	 * Boxed Long, so a missing time stays null instead of 0.
	 */
	private Long handOverDateTime;	//	发送时间

	private String handOverNurseId;	//	发送护士代码

	private String handOverNurseName;	//	发送护士姓名


	public String getExamId() {
		return examId;
	}

	public Long getHandOverDateTime() {
		return handOverDateTime;
	}

	public String getHandOverNurseId() {
		return handOverNurseId;
	}

	public String getHandOverNurseName() {
		return handOverNurseName;
	}

	public void setExamId(String examId) {
		this.examId = examId;
	}

	public void setHandOverDateTime(Long handOverDateTime) {
		this.handOverDateTime = handOverDateTime;
	}

	public void setHandOverNurseId(String handOverNurseId) {
		this.handOverNurseId = handOverNurseId;
	}

	public void setHandOverNurseName(String handOverNurseName) {
		this.handOverNurseName = handOverNurseName;
	}

}
