/*
 * Holds one choice of reminder time for unhandled to-do tasks: a row id, a zjid, a code value, a
 * display label, a sort number and a checked flag. It implements NameCode by exposing value as the
 * code and label as the name, so the entry can be used wherever NameCode items are listed. checked
 * marks the entry the user picked; nothing here stops several entries in one list from being
 * checked.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * 待办未处理任务（再次）提醒时间的实体类
 *
 */
public class TodoTaskRemindDict implements NameCode, Cloneable, Serializable
{
    private static final long serialVersionUID = 5273416608201071982L;
    private Long id;
    private String zjid;     // 行标识
    private String value;    // 代码
    private String label;    // 名称
    private int sortNo;      // 显示顺序
    /**
     * The explicit false matches Java's default, so entries built with the no-argument constructor
     * also start unchecked.
     */
    private boolean checked = false; // 被选中

    /**
     * 获取选中标志 
     * @return  boolean
    */
    public boolean getChecked()
    {
        return checked;
    }

    /**
     * Reads the same field as getValue, so setValue changes what NameCode callers see as the code.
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
     * Reads the same field as getLabel; setLabel changes the NameCode name too.
     */
    @Override
    public String getName()
    {
        return label;
    }
    
    /**
     * 获取排序号 
     * @return  int
    */
    public int getSortNo()
    {
        return sortNo;
    }

    public String getValue() 
    {
        return this.value;
    }
    
    public String getZjid() 
    {
        return this.zjid;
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
    
    public void setZjid(String zjid) 
    {
        this.zjid = zjid;
    }

    /**
     * Copies all six arguments unchanged; the caller decides the initial checked state.
     */
    public TodoTaskRemindDict(Long id, String zjid, String value, String label, int sortNo, boolean checked) 
    {
        this.id = id;
        this.zjid = zjid;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    /**
     * Leaves references null, sortNo at 0 and checked false.
     */
    public TodoTaskRemindDict() 
    {
    }

    
}
