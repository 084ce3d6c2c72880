/*
 * Event object with an int type, optional text and a payload of type T. The static constants are
 * int codes for msgType, which receivers read through getMsgType.
 */
package com.drarodor.framework.common.commonBean;

public class MsgEvent<T> {
	// 上传成功
	public static final int upload_sucess = 17;
	// 上传失败
	public static final int upload_failed = 18;
	public static final int clickBeVisitFilterMsg=19;
	//自定义日历选中日期
	public static final int selectDate=20;
	//vitalSign自定义日历选中日期
	public static final int vitalsignSelectDate=21;
	//发送扫一扫返回的 内容
	public static final int onCameraScanResult=22;
	//存在新的危急值
	public static final int UnreadCrisis=51;
	//存在新的未读消息（im用）
	public static final int UnreadImMsg=241;
	//更新配置文件成功
	public static final int onConfigChanged = 52;
	private String msg;
	private int msgType;
	private T msgBean;


	public String getMsg() {
		return msg;
	}

	public T getMsgBean() {
		return msgBean;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setMsgBean(T msgBean) {
		this.msgBean = msgBean;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public MsgEvent() {
		super();
	}


	/**
	 * Sets only the type; msg and msgBean stay null until their setters are called.
	 */
	public MsgEvent(int msgType) {
		super();
		this.msgType = msgType;
	}

}
