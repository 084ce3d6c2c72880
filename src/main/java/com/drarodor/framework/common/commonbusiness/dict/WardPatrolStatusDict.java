/*
 * Holds one ward-patrol status entry: an id, a code value, a display label, a sort number and a
 * checked flag. NameCode callers get value as the code and label as the name. Fields are set by
 * the five-argument constructor or the setters and returned unchanged; the checked flag is per
 * entry, so keeping a single selection is up to whoever holds the list.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;

import java.io.Serializable;

/**
 * 病区巡视状态字典类
 *
 */
public class WardPatrolStatusDict implements NameCode, Cloneable, Serializable
{
    private static final long serialVersionUID = 7729164880427956071L;
    private Long id;
    private String value;    // 代码
    private String label;    // 名称
    private int sortNo;      // 显示顺序
    /**
     * Defaults to false when the no-argument constructor is used.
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
     * Same field as getValue, so setValue changes the NameCode code too.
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
     * Same field as getLabel; setLabel changes the NameCode name as well.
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
        // A primitive int, so it can be compared directly and defaults to 0.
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
     * Copies all five arguments unchanged, with no checks.
     */
    public WardPatrolStatusDict(Long id, String value, String label, int sortNo, boolean checked) 
    {
        this.id = id;
        this.value = value;
        this.label = label;
        this.sortNo = sortNo;
        this.checked = checked;
    }

    /**
     * Leaves references null, sortNo 0 and checked false.
     */
    public WardPatrolStatusDict() 
    {
    }

    
}
