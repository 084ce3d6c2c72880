/*
 * Submit parameter that names one order by its id, together with a group code. It adds only these
 * two strings to BaseSubmit and declares its own serialVersionUID.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

public class BaseOrderWardParam extends BaseSubmit {

	private static final long serialVersionUID = 2539555818597148692L;
	private String orderId;
	private String groupCode;

	public String getGroupCode() {
		return groupCode;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
