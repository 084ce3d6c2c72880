/*
 * Charge-type codes kept as public, mutable static strings.
 */
package com.drarodor.ysz.scheduling.models;

/**
 * 医保类型
 */
public class ChargeType {
    public static String selfPay = "1";// 自费
    public static String unSelfPay = "2";// 医保
    public static String allPayType = "";//自费医保混合模式
}
