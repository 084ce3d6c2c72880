package com.drarodor.ysz.patient.bean;

/**
 * 修改病历备忘录的消息通知
 */
public class ModifyMemoSubject {
}
