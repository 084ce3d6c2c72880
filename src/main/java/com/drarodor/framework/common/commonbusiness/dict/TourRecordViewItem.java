/*
 * Describes one patrol record item as the screen shows it: its group and tree path, item metadata,
 * rule strings that choose how the value is displayed, entered and checked, the current value and
 * time point, and an optional list of suffix choices. Most members just store and return fields.
 * The suffix list carries its own selection state: onSuffixItemChecked checks one entry, clears
 * the rest and copies its name into suffix, while getCheckedSuffix returns the checked entry or,
 * if none is checked, checks and returns the first. isRequiredItem turns the string must-flag into
 * a boolean through BooleanConvertEnum.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;

import java.io.Serializable;
import java.util.List;

/**
 * 巡视记录单中的巡视记录项（界面可直接显示的项目）
 *
 */
public class TourRecordViewItem implements Serializable
{

    /**
     * Fixed serial version; keep it unchanged for existing serialized items to stay readable.
     */
    private static final long serialVersionUID = 4592356041117859708L;
    /**
     * 数据库id
     */
    private Long _ID;
    /**
     * 分组（根据该字段可以把记录归为不同的分组）
     */
    private String _groupCode;
    /**
     * 路径（构建树形结构）
     */
    private String _path;
    /**
     * 项目类型（对应巡视记录项中的项目类型）
     */
    private String _itemType;
    /**
     * 项目代码
     */
    private String _itemCode;
    /**
     * 项目名称
     */
    private String _itemName;
    /**
     * 项目描述 (语义化符号)
     */
    private String _itemDescription;
    /**
     * 项目值可编辑标识
     */
    private boolean _editable;
    /**
     * 项目值显示类型 （如果是单值类型： signleinput：单输入框，signleselect：单选择框）
     */
    private String _valueViewType;
    /**
     * 项目值显示规则(目前包括六种：input、select_list、text_view、select_morelist、input_with_symbol、symbol_with_input)，从字典表获取
     */
    private String _valueViewRule;
    /**
     * 项目值录入规则 (目前主要是针对体温的实时换算的规则，包括六种：centigrade_input、two_number_fraction、avf_input、dyna_select、one_number_select_list、fahrenheit_input，从字典表获取) 待商榷
     */
    private String _valueDataRule;
    /**
     * 项目为空或需要提示的规则（有些条目既要求非空，又不能以*开头，包括五种：key_notnull_shouldnot_start_with_star、key_notnull_start_with_star、key_may_null_or_shouldnot_contain_noclosure、key_may_null_contain_noclosure、none）
     */
    private String _nullOrEmptyDataRule;
    /**
     * 项目值录入的数据类型（都是关于单值的数据类型，包括三种：string、decimal、list）
     */
    private String _valueDataType;
    /**
     * 项目值录入的数据列表（在数据类型为list时用到）
     */
    private String _valueDataList;
    /**
     * 项目排序号
     */
    private Integer _itemSortNo;
    /**
     * 项目默认值
     */
    private String _defaultValue;
    /**
     * 计算公式
     */
    private String _calculationFormula;
    /**
     * 必填项目标识
     */
    private String _mustFlag;
    /**
     * 项目值
     */
    private String _value;
    /**
     * 项目代码（疑是item_code的重复）
     */
    private String _code;
    /**
     * 提示语句
     */
    private String _hint;
    /**
     * 时间点（毫秒数，目前应该只用于录入取当前时间以及根据选中的值换算时间）
     */
    private Long _timePoint;
    /**
     * 能否导入护理记录单，以及导入记录单的分类（目前导入的分类有6种，分别是：1#创新病历、2#创新体温单、3#新管角、4#输血护理记录、5#静脉输液护理记录、6#特殊输液记录）
     */
    private String _importNursingRecordSheet;
    /**
     * 导入护理记录单方便控制导入按钮允许的类型（都是字符串，包括三种：must，may，no_need或者其他的判断）
     */
    private String _importNursingRecordStatus;

    /**
     * 后缀
     */
    private String suffix;
    /**
     * 后缀列表（有些被标注为后缀的数据项可以选中）
     */
    private List<CommonKeyValue> suffixList;
    
    
    /**
     * 获取计算公式 
     * @return  String
    */
    public String getCalculationFormula()
    {
        return _calculationFormula;
    }
    
    /**
     * 获取后缀列表中被选中的CommonKeyValue对象 
     * @return  CommonKeyValue
    */
    public CommonKeyValue getCheckedSuffix()
    {
        // A null or empty suffix list yields null, so callers must handle a missing suffix.
        if ( null != suffixList && !suffixList.isEmpty() )
        {
            // Scans in list order and returns the first checked entry; if several are checked, the
            // earliest one wins.
            for ( CommonKeyValue cur : suffixList )
            {
                if ( cur.isChecked() )
                {
                    return cur;
                }
            }
            // 如果都未选中，则让第一个条目默认被选中
            suffixList.get( 0 ).setChecked( true );
            // This getter has a side effect: for an unselected list [a, b, c] it sets a.checked to
            // true and returns a, and a stays checked afterwards. The suffix field is not updated
            // here, so getSuffix can still hold an older name.
            return suffixList.get( 0 );
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Returns _code, which is a separate field from _itemCode; the two are set independently and
     * nothing here keeps them equal.
     */
    public String getCode()
    {
        return _code;
    }
    
    public String getDefaultValue()
    {
        return _defaultValue;
    }
    
    /**
     * Reads the same field as isEditable, so the two accessors never disagree.
     */
    public boolean getEditable()
    {
        return _editable;
    }
    
    public String getGroupCode()
    {
        return _groupCode;
    }
    
    public String getHint()
    {
        return _hint;
    }
    
    public String getImportNursingRecordSheet()
    {
        return _importNursingRecordSheet;
    }
    
    public String getImportNursingRecordStatus()
    {
        return _importNursingRecordStatus;
    }
    
    public String getItemCode()
    {
        return _itemCode;
    }
    
    public String getItemDescription()
    {
        return _itemDescription;
    }
    
    public String getItemName()
    {
        return _itemName;
    }
    
    /**
     * Boxed Integer, so it can be null; unboxing a null sort number, for example in a comparator,
     * throws NullPointerException.
     */
    public Integer getItemSortNo()
    {
        return _itemSortNo;
    }
    
    public String getItemType()
    {
        return _itemType;
    }
    
    /**
     * 获取必填项目标识
     * @return  String
     */
    public String getMustFlag()
    {
        return _mustFlag;
    }
    
    public String getNullOrEmptyDataRule()
    {
        return _nullOrEmptyDataRule;
    }
    
    public String getPath()
    {
        return _path;
    }
    
    public String getSuffix()
    {
        return suffix;
    }
    
    /**
     * Returns the live list, not a copy; changes made through it affect what getCheckedSuffix and
     * onSuffixItemChecked see.
     */
    public List<CommonKeyValue> getSuffixList()
    {
        return suffixList;
    }
    
    /**
     * Boxed Long, so null means no time point has been set.
     */
    public Long getTimePoint()
    {
        return _timePoint;
    }
    
    public String getValue()
    {
        return _value;
    }
    
    /**
     * Kept as one String; this class does no splitting or parsing of the list.
     */
    public String getValueDataList()
    {
        return _valueDataList;
    }
    
    public String getValueDataRule()
    {
        return _valueDataRule;
    }
    
    public String getValueDataType()
    {
        return _valueDataType;
    }
    
    public String getValueViewRule()
    {
        return _valueViewRule;
    }
    
    public String getValueViewType()
    {
        return _valueViewType;
    }
    
    public Long get_ID()
    {
        return _ID;
    }
    
    public boolean isEditable()
    {
        return _editable;
    }
    
    /**
     * 判断是否是必填项，方便在校验提交时进行判断
     * @return  boolean
     */
    public boolean isRequiredItem()
    {
        // Interpretation of the raw must-flag string is left entirely to
        // BooleanConvertEnum.booleanConvert; getMustFlag still returns the unconverted text.
        return BooleanConvertEnum.booleanConvert( _mustFlag );
    }
    
    /**
     * 后缀列表中后缀的选中事件（每次只能有一个后缀是被选中的状态）
     * @param position  void
    */
    public void onSuffixItemChecked( int position )
    {
        // With a null or empty list nothing changes, including the suffix field.
        if ( null != suffixList && !suffixList.isEmpty() )
        {
            // One pass over the whole list keeps the one-selected rule: for [a, b, c] and position
            // 1, a is cleared, b is checked and its name becomes suffix, and c is cleared.
            for ( int i = 0 ; i < suffixList.size() ; i++ )
            {
                CommonKeyValue cur = suffixList.get( i );
                // A position out of range (negative or at least the list size) matches no index,
                // so every entry is cleared and suffix keeps its old value; a later
                // getCheckedSuffix would then check the first entry.
                if ( i == position )
                {
                    // suffix and the checked flags only stay in step through this method; calling
                    // setSuffix or an entry's setChecked directly can make them differ.
                    setSuffix( cur.getName() );
                    cur.setChecked( true );
                }
                else
                {
                    cur.setChecked( false );
                }
            }
        }
    }
    
    /**
     * 设置计算公式 
     * @param _calculationFormula  void
    */
    public void setCalculationFormula( String _calculationFormula )
    {
        this._calculationFormula = _calculationFormula;
    }
    
    public void setCode( String _code )
    {
        this._code = _code;
    }
    
    public void setDefaultValue( String _defaultValue )
    {
        this._defaultValue = _defaultValue;
    }
    
    public void setEditable( boolean _editable )
    {
        this._editable = _editable;
    }
    
    public void setGroupCode( String _groupCode )
    {
        this._groupCode = _groupCode;
    }
    
    public void setHint( String _hint )
    {
        this._hint = _hint;
    }
    
    public void setImportNursingRecordSheet( String _importNursingRecordSheet )
    {
        this._importNursingRecordSheet = _importNursingRecordSheet;
    }
    
    public void setImportNursingRecordStatus( String _importNursingRecordStatus )
    {
        this._importNursingRecordStatus = _importNursingRecordStatus;
    }
    
    public void setItemCode( String _itemCode )
    {
        this._itemCode = _itemCode;
    }
    
    public void setItemDescription( String _itemDescription )
    {
        this._itemDescription = _itemDescription;
    }
    
    public void setItemName( String _itemName )
    {
        this._itemName = _itemName;
    }
    
    public void setItemSortNo( Integer _itemSortNo )
    {
        this._itemSortNo = _itemSortNo;
    }
    
    public void setItemType( String _itemType )
    {
        this._itemType = _itemType;
    }
    
    public void setMustFlag( String _mustFlag )
    {
        // Changing this string changes what isRequiredItem reports.
        this._mustFlag = _mustFlag;
    }
    
    public void setNullOrEmptyDataRule( String _nullOrEmptyDataRule )
    {
        this._nullOrEmptyDataRule = _nullOrEmptyDataRule;
    }
    
    public void setPath( String _path )
    {
        this._path = _path;
    }
    
    /**
     * Sets the text only; no entry in suffixList is checked or cleared.
     */
    public void setSuffix( String suffix )
    {
        this.suffix = suffix;
    }
    
    /**
     * Keeps the caller's list by reference and does not reset suffix, so suffix may still name an
     * entry from a previous list.
     */
    public void setSuffixList( List<CommonKeyValue> suffixList )
    {
        this.suffixList = suffixList;
    }
    
    public void setTimePoint( Long _timePoint )
    {
        this._timePoint = _timePoint;
    }
    
    public void setValue( String _value )
    {
        this._value = _value;
    }
    
    public void setValueDataList( String _valueDataList )
    {
        this._valueDataList = _valueDataList;
    }
    
    public void setValueDataRule( String _valueDataRule )
    {
        this._valueDataRule = _valueDataRule;
    }
    
    public void setValueDataType( String _valueDataType )
    {
        this._valueDataType = _valueDataType;
    }
    
    public void setValueViewRule( String _valueViewRule )
    {
        this._valueViewRule = _valueViewRule;
    }
    
    public void setValueViewType( String _valueViewType )
    {
        this._valueViewType = _valueViewType;
    }
    
    public void set_ID( Long _ID )
    {
        this._ID = _ID;
    }
    
    @Override
	public String toString() {
		// Concatenates field values, printing null fields as "null"; nullOrEmptyDataRule, suffix
		// and suffixList are not part of the output.
		return "TourRecordViewItem{"
				+ "_ID=" + _ID
				+ ", groupCode='" + _groupCode + '\''
				+ ", path='" + _path + '\''
				+ ", itemType='" + _itemType + '\''
				+ ", itemCode='" + _itemCode + '\''
				+ ", itemName='" + _itemName + '\''
				+ ", itemDescription='" + _itemDescription + '\''
				+ ", editable=" + _editable
				+ ", valueViewType='" + _valueViewType + '\''
				+ ", valueViewRule='" + _valueViewRule + '\''
				+ ", valueDataRule='" + _valueDataRule + '\''
				+ ", valueDataType='" + _valueDataType + '\''
				+ ", valueDataList='" + _valueDataList + '\''
				+ ", itemSortNo=" + _itemSortNo
				+ ", defaultValue='" + _defaultValue + '\''
				+ ", calculationFormula='" + _calculationFormula + '\''
				+ ", mustFlag='" + _mustFlag + '\''
				+ ", value='" + _value + '\''
				+ ", code='" + _code + '\''
				+ ", hint='" + _hint + '\''
				+ ", timePoint=" + _timePoint
				+ ", importNursingRecordSheet='" + _importNursingRecordSheet
				+ '\''
				+ ", importNursingRecordStatus='" + _importNursingRecordStatus
				+ '\'' + '}';
	}

	/**
	 * Sets every stored field except suffix and suffixList, which stay null until their setters
	 * are called. Many adjacent String parameters share one type, so passing two of them in
	 * swapped order still compiles.
	 */
	public TourRecordViewItem(Long _ID, String _groupCode, String _path, String _itemType, String _itemCode,
            String _itemName, String _itemDescription, boolean _editable, String _valueViewType, String _valueViewRule,
            String _valueDataRule, String _nullOrEmptyDataRule, String _valueDataType, String _valueDataList,
            Integer _itemSortNo, String _defaultValue, String _calculationFormula, String _mustFlag, String _value,
            String _code, String _hint, Long _timePoint, String _importNursingRecordSheet,
            String _importNursingRecordStatus)
    {
        this._ID = _ID;
        this._groupCode = _groupCode;
        this._path = _path;
        this._itemType = _itemType;
        this._itemCode = _itemCode;
        this._itemName = _itemName;
        this._itemDescription = _itemDescription;
        this._editable = _editable;
        this._valueViewType = _valueViewType;
        this._valueViewRule = _valueViewRule;
        this._valueDataRule = _valueDataRule;
        this._nullOrEmptyDataRule = _nullOrEmptyDataRule;
        this._valueDataType = _valueDataType;
        this._valueDataList = _valueDataList;
        this._itemSortNo = _itemSortNo;
        this._defaultValue = _defaultValue;
        this._calculationFormula = _calculationFormula;
        this._mustFlag = _mustFlag;
        this._value = _value;
        this._code = _code;
        this._hint = _hint;
        this._timePoint = _timePoint;
        this._importNursingRecordSheet = _importNursingRecordSheet;
        this._importNursingRecordStatus = _importNursingRecordStatus;
    }
    
    /**
     * Leaves every reference field null and _editable false; with suffixList null,
     * getCheckedSuffix returns null.
     */
    public TourRecordViewItem()
    {
    }
    
}
