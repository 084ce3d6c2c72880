/*
 * Plain holder for one entry of a function list: a name, an optional info text, an icon resource
 * id, a type, an optional url and two display flags. Only the name, icon and type are set by the
 * constructor; the rest keep their defaults until a setter is called.
 */
package com.drarodor.hod.me.bean;

public class FunctionItem {
	/**
	 * Values meant for functionType; nothing in this class checks that a stored type is one of
	 * them.
	 */
	public static final int normalFuncation = 0;
	public static final int logoutFuncation = 1;
    public static final int lockFuncation = 2;

	// 功能名称
	private String functionName;
	private String functionInfo;

	//功能Icon
	private int functionImgResId;

	//功能是否显示
	private boolean isShow=true;
	
	//是否显示红点，默认为false
	private boolean showRedDot=false;
	private int functionType;
	/**
	 * Null until setUrl is called; the constructor sets neither this nor functionInfo.
	 */
	private String url;

	public FunctionItem(String functionName, int functionImgResId,int functionType) {
		super();
		this.functionImgResId = functionImgResId;
		this.functionName = functionName;
		this.functionType = functionType;
	}

	public int getFunctionImgResId() {
		return functionImgResId;
	}
	public String getFunctionInfo() {
		return functionInfo;
	}
	public String getFunctionName() {
		return functionName;
	}
	public int getFunctionType() {
		return functionType;
	}
	public String getUrl() {
		return url;
	}
	public boolean isShow() {
		return isShow;
	}
	public boolean isShowRedDot() {
		return showRedDot;
	}

	public void setFunctionImgResId(int functionImgResId) {
		this.functionImgResId = functionImgResId;
	}
	public void setFunctionInfo(String functionInfo) {
		this.functionInfo = functionInfo;
	}
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	public void setFunctionType(int functionType) {
		this.functionType = functionType;
	}
	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}
	public void setShowRedDot(boolean showRedDot) {
		this.showRedDot = showRedDot;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
