/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.drarodor.ysz.patient.bean;

public class DelMemoSubject {
}
