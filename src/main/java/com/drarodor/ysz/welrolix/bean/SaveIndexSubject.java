/*
 * Declares a class with no fields or methods, carrying only its type and the implicit no-argument
 * constructor.
 */
package com.drarodor.ysz.welrolix.bean;

public class SaveIndexSubject {
}
