/*
 * Empty class in the bean package, with no fields or methods.
 */
package com.drarodor.ysz.fileUpdate.bean;

public class ModifySubject {
}
