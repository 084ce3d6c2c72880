/*
 * Declares an empty class with no fields or methods.
 */
package com.drarodor.ysz.question.bean;

public class SaveQuestionSubject {
}
