/*
 * Empty result type with no fields or methods of its own.
 */
package com.drarodor.hod.me.bean;

public class ModifyProfileResult {
}
