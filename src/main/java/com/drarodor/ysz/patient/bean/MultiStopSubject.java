package com.drarodor.ysz.patient.bean;

/**
 * 多医嘱停嘱
 */
public class MultiStopSubject {
}
