/*
 * Contract for any object that exposes both a code string and a display name.
 */
package com.drarodor.framework.common.commonBean.mobilenurese;

/**
 * 
 *         定义知晓Name---Code作用
 */
public interface NameCode {

    String getCode();

    String getName();
}
