/*
 * Holds one ward-patrol ordering option: an id, a code value, a display label, a sort number and a
 * checked flag. Through NameCode it exposes value as the code and label as the name. Fields are
 * set by the five-argument constructor or the setters and read back unchanged; nothing here limits
 * how many options in a list are checked.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * 巡视顺序实体类
 *
 */
public class WardPatrolSortOrderDict implements NameCode, Cloneable, Serializable
{
    private static final long serialVersionUID = -775422841523651235L;
    private Long id;
    private String value;    // 代码
    private String label;    // 名称
    private int sortNo;     // 显示顺序
    /**
     * No initializer, so Java's default leaves it false for instances built with the no-argument
     * constructor.
     */
    private boolean checked; // 被选中

    /**
     * 获取选中标志 
     * @return  boolean
    */
    public boolean getChecked()
    {
        return checked;
    }

    /**
     * Reads the same field as getValue, so setValue also changes the NameCode code.
     */
    @Override
    public String getCode()
    {
        return value;
    }
    
    public Long getId() 
    {
        return this.id;
    }

    public String getLabel() 
    {
        return this.label;
    }
    
    /**
     * Same field as getLabel; renaming through setLabel changes the NameCode name.
     */
    @Override
    public String getName()
    {
        return label;
    }
    
    /**
     * Primitive int, so it is never null and defaults to 0.
     */
    public int getSortNo()
    {
        return sortNo;
    }

    public String getValue() 
    {
        return this.value;
    }
    
    /**
     * 设置选中标志 
     * @param checked  void
    */
    public void setChecked( boolean checked )
    {
        this.checked = checked;
    }

    public void setId(Long id) 
    {
        this.id = id;
    }

    public void setLabel(String label) 
    {
        this.label = label;
    }
    
    
    /**
     * 设置排序号 
     * @param sortNo  void
    */
    public void setSortNo( int sortNo )
    {
        this.sortNo = sortNo;
    }

    public void setValue(String value) 
    {
        this.value = value;
    }
    
    /**
     * Copies all five arguments as given, with no validation.
     */
    public WardPatrolSortOrderDict(Long id, String value, String label, int sortNo, boolean checked) 
    {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    /**
     * Leaves id, value and label null, sortNo 0 and checked false.
     */
    public WardPatrolSortOrderDict() 
    {
    }

    
}
