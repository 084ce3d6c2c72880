/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.drarodor.ysz.home.bean;

public class ModifyAccessStatusSubject {
}
