/*
 * Builds the query for blood use plans. It starts from a default that covers today with the app's
 * group code, then narrows it by the filter conditions the user picked. createQueryByCondition
 * walks the condition groups. It sends execute-time groups to queryByOutOfBloodBankTime and
 * blood-status groups to queryByCalveRelStatus, and ignores other types. Both helpers change only
 * this object's time range or status field. A later group of the same type that has a checked item
 * therefore overrides an earlier one.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import app.util2.DateUtils;

import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;

import java.util.List;

import app.dictcache.AppConstants;

/**
 * 用血计划查询参数
 * 
 */
public class CalveRelListQuery extends TimeIntervalQuery {
	private String patientId;
	private String visitId;
	private String visitNo;
	private String calveRelStatus;

	/** 根据条件获取查询对象 */
	public static CalveRelListQuery createQueryByCondition(List<Conditions> conditionList) {
		// The defaults go in first, so if a condition type is absent or has nothing checked,
		// today's range and the group code remain.
		CalveRelListQuery calveRelListQuery = CalveRelListQuery.createQueryTodayOutOfBloodBank();
		if (conditionList != null && !conditionList.isEmpty()) {
			for (Conditions conditions : conditionList) {
				// A switch on a String throws NullPointerException if getConditionType returns
				// null.
				switch (conditions.getConditionType()) {
					case "conditionType_executeTime":
						calveRelListQuery.queryByOutOfBloodBankTime(conditions);
						break;
					case "conditionType_bloodStatus":
						calveRelListQuery.queryByCalveRelStatus(conditions);
						break;
					default:
						break;
				}
			}
		}

		return calveRelListQuery;
	}

	/**
	 * 获取今日出库血袋默认查询对象
	 */
	public static CalveRelListQuery createQueryTodayOutOfBloodBank() {
		CalveRelListQuery query = new CalveRelListQuery();
		// The group code comes from AppConstants.getAppId(). Start and stop are the DateUtils
		// bounds for the start and end of today.
		query.setGroupCode(AppConstants.getAppId());
		query.setStartDateTime(DateUtils.getStartOfDay(DateUtils.getToday()));
		query.setStopDateTime(DateUtils.getEndOfDay(DateUtils.getToday()));
		return query;
	}

	/**
	 * Each checked item overwrites the status, so the last checked one in list order wins. For
	 * example, A checked, B unchecked and C checked leaves the status as C's id. With nothing
	 * checked, the status stays as it was.
	 */
	private void queryByCalveRelStatus(Conditions calveRelStatusCondition) {
		List<ConditionItem> bloodStatusConditionList = calveRelStatusCondition
				.getConditions();
		if (bloodStatusConditionList == null || bloodStatusConditionList.isEmpty()) return;

		for (ConditionItem bloodStatusItem : bloodStatusConditionList) {
			if (!bloodStatusItem.isChecked()) continue;
			this.setCalveRelStatus(bloodStatusItem.getId());
		}
	}

	/** 只使用第一个选中的时间条件 */
	private void queryByOutOfBloodBankTime(Conditions outOfBloodBankTimeCondition) {
		List<ConditionItem> conditionItemList = outOfBloodBankTimeCondition.getConditions();
		if (conditionItemList == null || conditionItemList.isEmpty()) return;

		for (ConditionItem conditionItem : conditionItemList) {
			if (!conditionItem.isChecked()) continue;
			// An item with id "Calendar" takes its range from its own format and name through the
			// DateUtils calendar helpers. Any other id is passed to DateUtils as an interval key.
			if ("Calendar".equals(conditionItem.getId())) {
				setStartDateTime(DateUtils.getCalendarStart(conditionItem.getFormat(), conditionItem.getName()));
				setStopDateTime(DateUtils.getCalendarEnd(conditionItem.getFormat(), conditionItem.getName()));
			} else {
				setStartDateTime(DateUtils.getIntervalStart(conditionItem.getId()));
				setStopDateTime(DateUtils.getIntervalEnd(conditionItem.getId()));
			}
			// Leaving after the first checked item means the first one wins here, while the status
			// filter keeps the last one.
			return;
		}
	}

	public String getCalveRelStatus() {
		return calveRelStatus;
	}

	public String getPatientId() {
		return patientId;
	}

	public String getVisitId() {
		return visitId;
	}

	public String getVisitNo() {
		return visitNo;
	}

	public void setCalveRelStatus(String calveRelStatus) {
		this.calveRelStatus = calveRelStatus;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setVisitId(String visitId) {
		this.visitId = visitId;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}
}
