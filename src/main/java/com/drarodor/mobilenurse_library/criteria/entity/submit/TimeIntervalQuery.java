/*
 * Base class for queries bounded by a time window. It holds a hospital group code and start and
 * stop instants as epoch-millisecond Longs, in protected fields that subclasses inherit.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.util.Date;

/**
 * <p>Title: TimeIntervalQuery.java</p>
 * <p>Description: 带时间的查询条件基类</p>
 */

public class TimeIntervalQuery extends BaseSubmit {

	protected String groupCode;	// 医院代码
	protected Long startDateTime;	// 开始时间
	protected Long stopDateTime;	// 结束时间

	public String getGroupCode() {
		return groupCode;
	}

	public Long getStartDateTime() {
		return startDateTime;
	}

	public Long getStopDateTime() {
		return stopDateTime;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	/**
	 * Converts a Date to epoch milliseconds via getTime; for example, a Date 1000 ms after the
	 * epoch is stored as 1000L. A null argument clears the start.
	 */
	public void setStartDateTime(Date startDateTime) {
		if (null != startDateTime) {
			this.startDateTime = startDateTime.getTime();
		} else {
			this.startDateTime = null;
		}
	}

	/**
	 * Takes milliseconds directly under a separate name, because setStartDateTime already takes a
	 * Date.
	 */
	public void setStartDateTimeLong(Long startDateTime) {
		this.startDateTime = startDateTime;
	}

	public void setStopDateTime(Date stopDateTime) {
		if (null != stopDateTime) {
			this.stopDateTime = stopDateTime.getTime();
		} else {
			this.stopDateTime = null;
		}
	}

	public void setStopDateTimeLong(Long stopDateTime) {
		if (null != stopDateTime) {
			this.stopDateTime = stopDateTime;
		} else {
			this.stopDateTime = null;
		}
	}

}
