/*
 * Declares an empty class with no fields or methods.
 */
package com.drarodor.ysz.ixtevia.bean;

public class SendOrderSubject {
}
