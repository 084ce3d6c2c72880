/*
 * A serializable bean holding the bed, room, patient, department, facility, network type and the
 * display size and density values of a web-link request; every field is a String that its setter
 * stores and its getter returns unchanged.
 */
package com.drarodor.mobilenurse_library.criteria.entity.submit;

import java.io.Serializable;

/**
 * 
 * 查看监护web链接 请求参数
 * 
 */

public class MonitorViewerWebUrlQuery implements Serializable {

	/**
	 * Fixing the serialVersionUID keeps streams written before a compatible field change readable;
	 * without it the JVM would derive one from the class shape.
	 */
	private static final long serialVersionUID = 857979221868274428L;
	
	private String bedNo;
	private String department;
	private String facility;
	/**
	 * Height, width and both dpi values are kept as text, so callers format the numbers themselves
	 * and nothing here checks their range.
	 */
	private String height;
	private String netType;
	private String patientId;
	private String roomNo;
	private String width;
	private String xdpi;
	private String ydpi;
	
	public String getBedNo() {
		return bedNo;
	}
	public String getDepartment() {
		return department;
	}
	public String getFacility() {
		return facility;
	}
	public String getHeight() {
		return height;
	}
	public String getNetType() {
		return netType;
	}
	public String getPatientId() {
		return patientId;
	}
	public String getRoomNo() {
		return roomNo;
	}
	public String getWidth() {
		return width;
	}
	public String getXdpi() {
		return xdpi;
	}
	public String getYdpi() {
		return ydpi;
	}
	public void setBedNo(String bedNo) {
		this.bedNo = bedNo;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public void setFacility(String facility) {
		this.facility = facility;
	}
	public void setHeight(String height) {
		this.height = height;
	}
	public void setNetType(String netType) {
		this.netType = netType;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public void setRoomNo(String roomNo) {
		this.roomNo = roomNo;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public void setXdpi(String xdpi) {
		this.xdpi = xdpi;
	}
	public void setYdpi(String ydpi) {
		this.ydpi = ydpi;
	}
	

}
