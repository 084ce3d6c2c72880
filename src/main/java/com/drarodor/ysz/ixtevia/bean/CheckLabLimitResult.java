/*
 * Declares an empty class: no fields, methods or state.
 */
package com.drarodor.ysz.ixtevia.bean;

public class CheckLabLimitResult {
}
