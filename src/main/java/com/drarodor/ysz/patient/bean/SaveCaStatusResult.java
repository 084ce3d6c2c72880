/*
 * Declares a result type with no fields or methods, so an instance carries no data.
 */
package com.drarodor.ysz.patient.bean;

public class SaveCaStatusResult {
}
