/*
 * Visit-type codes in two forms: string codes and int bit flags. EME_STR and EME_RED_STR are both
 * "3", so the strings cannot tell those two apart. The flags are distinct powers of two (CLINIC 2,
 * HOSPITAL 4, EME_RED 8, EME_GREEN 16, EME_NURSE 32), so several can be combined with | and tested
 * with &.
 */
package com.drarodor.framework.common.commonBean;

public class VisitTypeTypeHolder {
	
	/**
	 * 急诊病人
	 */
	public  static  final  String  EME_STR="3";
	/**
	 * 急诊病人
	 */
	public  static  final  String  EME_RED_STR="3";
	/**
	 * 出院病人
	 */
	public  static  final  String  HOSPITAL_STR="2";
	/**
	 * 门诊病人
	 */
	public  static  final  String  CLINIC_STR="1";
	/**
	 * 绿色通道就诊人
	 */
	public  static  final  String  EME_GREEN_STR="4";
	/**
	 * 护理病人
	 */
	public  static  final  String  NURSE_STR="5";
	/**
	 * 急诊预住院
	 */
	public  static  final  String  EME_NURSE_STR="6";

	/**
	 * 急诊病人
	 */
	public  static  final int EME_RED=1<<3;
	/**
	 * 出院病人
	 */
	public  static  final int HOSPITAL=1<<2;
	/**
	 * 门诊病人
	 */
	public  static  final int  CLINIC=1<<1;
	/**
	 * 绿色通道就诊人
	 */
	public  static  final  int  EME_GREEN=1<<4;
	/**
	 * 护理病人
	 */
	public  static  final  int  EME_NURSE=1<<5;

}
