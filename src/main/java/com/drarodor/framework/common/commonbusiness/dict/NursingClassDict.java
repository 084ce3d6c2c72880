/*
 * Holds one nursing-class dictionary entry: a numeric id, a code, a display name, an alias, a
 * background colour, a text colour and an icon. It satisfies NameCode by answering getCode with
 * the nursing-class code and getName with the nursing-class name. As a result, the code and the
 * name can each be read through two getters that return the same field. It is Serializable, and
 * all of its fields are Long or String, so the whole entry goes through Java serialization as it
 * stands.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

public class NursingClassDict implements NameCode, Serializable {
    /**
     * Fixed serial version; changing it makes instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7307028731493018561L;
    private Long id;
    // 护理分级别名
    private String nursingClassAlias;
    // 护理分级代码
    private String nursingClassCode;
    // 护理分级颜色
    private String nursingClassColor;
    // 护理分级图标
    private String nursingClassIcon;
    // 护理分级名称
    private String nursingClassName;
    // 护理分级字体颜色
    private String nursingClassTextColor;

    /**
     * The parameters follow the order code, name, colour, text colour, icon, alias, not the order
     * the fields are declared in. All six are Strings, so swapped arguments still compile and
     * silently land in the wrong field.
     */
    public NursingClassDict(Long id, String nursingClassCode, String nursingClassName, String nursingClassColor, String nursingClassTextColor, String nursingClassIcon, String nursingClassAlias) {
        this.id = id;
        this.nursingClassCode = nursingClassCode;
        this.nursingClassName = nursingClassName;
        this.nursingClassColor = nursingClassColor;
        this.nursingClassTextColor = nursingClassTextColor;
        this.nursingClassIcon = nursingClassIcon;
        this.nursingClassAlias = nursingClassAlias;
    }

    /**
     * Returns the raw code with no fallback, so a null or empty code reaches NameCode callers as
     * is.
     */
    @Override
    public String getCode() {
        return this.nursingClassCode;
    }

    public Long getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.nursingClassName;
    }

    public String getNursingClassAlias() {
        return this.nursingClassAlias;
    }

    public String getNursingClassCode() {
        return this.nursingClassCode;
    }

    public String getNursingClassColor() {
        return this.nursingClassColor;
    }

    public String getNursingClassIcon() {
        return this.nursingClassIcon;
    }

    public String getNursingClassName() {
        return this.nursingClassName;
    }

    public String getNursingClassTextColor() {
        return this.nursingClassTextColor;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNursingClassAlias(String nursingClassAlias) {
        this.nursingClassAlias = nursingClassAlias;
    }

    public void setNursingClassCode(String nursingClassCode) {
        this.nursingClassCode = nursingClassCode;
    }

    public void setNursingClassColor(String nursingClassColor) {
        this.nursingClassColor = nursingClassColor;
    }

    public void setNursingClassIcon(String nursingClassIcon) {
        this.nursingClassIcon = nursingClassIcon;
    }

    public void setNursingClassName(String nursingClassName) {
        this.nursingClassName = nursingClassName;
    }

    public void setNursingClassTextColor(String nursingClassTextColor) {
        this.nursingClassTextColor = nursingClassTextColor;
    }

    /**
     * Leaves every field null; an instance built this way gets its values only through the
     * setters.
     */
    public NursingClassDict() {
    }
}
