/*
 * Extends the history query with one extra field, a birth time kept as a String rather than a
 * numeric timestamp.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class VitalSignsViewAndDataQuery extends VitalSignsHistoryQuery {
	
	/*
	 * 适产妇产房查询历史数据的时候需要传移动生成的出生日期
	 */
	private String birthTime;

	public String getBirthTime() {
		return birthTime;
	}

	public void setBirthTime(String birthTime) {
		this.birthTime = birthTime;
	}
}
