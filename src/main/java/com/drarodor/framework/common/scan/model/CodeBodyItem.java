/*
 * Holds one piece of a scanned code's body: which kind of item it is, the separator used when
 * joining it to another item, its expected value length and data type, and codeTypeId pointing at
 * the owning ScanCodeFormatDict, whose getBodyItemList loads these items through a DAO query keyed
 * by that format's id.
 */
package com.drarodor.framework.common.scan.model;

import java.io.Serializable;

/**
 * 单条条码的一个项（每个条码可以是由多个项组成）
 */
public class CodeBodyItem implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = -1578763561600884470L;
    /**
     * 主键
     */
    private Long id;

    /**
     * 该项的标识，详见 {@link CodeBodyItemTypeEnum}
     */
    private String itemCode;

    /**
     * 与另外一项拼接时的分隔符
     */
    private String separator;

    /**
     * 该项条码值的长度
     */
    private Integer valueLength;

    /**
     * 该条码值的数据类型
     */
    private String valueDataType;

    /**
     * 该条码项所属的 {@link ScanCodeFormatDict} Id值
     */
    private Long codeTypeId;

    /**
     * Assigns all six fields in parameter order; itemCode and separator are adjacent Strings, so
     * swapping those two arguments compiles without any error.
     */
    public CodeBodyItem(Long id, String itemCode, String separator, Integer valueLength, String valueDataType, Long codeTypeId) {
        this.id = id;
        this.itemCode = itemCode;
        this.separator = separator;
        this.valueLength = valueLength;
        this.valueDataType = valueDataType;
        this.codeTypeId = codeTypeId;
    }

    public CodeBodyItem() {
    }

    public Long getCodeTypeId() {
        return this.codeTypeId;
    }

    public Long getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getSeparator() {
        return separator;
    }

    public String getValueDataType() {
        return valueDataType;
    }

    public Integer getValueLength() {
        return valueLength;
    }

    public void setCodeTypeId(Long codeTypeId) {
        this.codeTypeId = codeTypeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    public void setValueDataType(String valueDataType) {
        this.valueDataType = valueDataType;
    }

    public void setValueLength(Integer valueLength) {
        this.valueLength = valueLength;
    }

    @Override
    public String toString() {
        // Prints only id and itemCode, so separator, lengths, data type and codeTypeId do not
        // appear in logs.
        return "CodeBodyItem{" +
                "id=" + id +
                ", itemCode='" + itemCode + '\'' +
                '}';
    }
}
