/*
 * Declares an empty class with no fields or methods, so only its type carries meaning.
 */
package com.drarodor.ysz.neteast.bean;

public class AddOrUpdateWordSubject {

}
