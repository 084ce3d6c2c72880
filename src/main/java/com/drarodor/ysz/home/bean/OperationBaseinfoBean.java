/*
 * Holds the operation-count response: three totals (today, tomorrow, week) and three
 * group-prefixed counts. OperationArrangeFunctionCard copies all six and shows the group set only
 * when all three group values are non-empty.
 */
package com.drarodor.ysz.home.bean;

/**
 * 手术卡片信息
 *
 */

public class OperationBaseinfoBean {
	private String todayNum; // 今日手术总数
	private String tomorrowNum; // 明日手术总数
	private String weekNum; // 未来一周手术总数

	/**
	 * Group counts, kept as strings like the totals and shown as received; null or empty means no
	 * group data.
	 */
	private String groupTodayNum;
	private String groupTomorrowNum;
	private String groupWeekNum;
	public String getGroupTodayNum() {
		return groupTodayNum;
	}

	public String getGroupTomorrowNum() {
		return groupTomorrowNum;
	}

	public String getGroupWeekNum() {
		return groupWeekNum;
	}

	public void setGroupTodayNum(String groupTodayNum) {
		this.groupTodayNum = groupTodayNum;
	}

	public void setGroupTomorrowNum(String groupTomorrowNum) {
		this.groupTomorrowNum = groupTomorrowNum;
	}

	public void setGroupWeekNum(String groupWeekNum) {
		this.groupWeekNum = groupWeekNum;
	}

	public String getTodayNum() {
		return todayNum;
	}

	public String getTomorrowNum() {
		return tomorrowNum;
	}

	public String getWeekNum() {
		return weekNum;
	}

	public void setTodayNum(String todayNum) {
		this.todayNum = todayNum;
	}

	public void setTomorrowNum(String tomorrowNum) {
		this.tomorrowNum = tomorrowNum;
	}

	public void setWeekNum(String weekNum) {
		this.weekNum = weekNum;
	}

}
