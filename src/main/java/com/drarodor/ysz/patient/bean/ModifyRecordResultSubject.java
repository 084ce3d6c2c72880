package com.drarodor.ysz.patient.bean;

/**
 * 修改病历之后的结果通知
 */
public class ModifyRecordResultSubject {
}
