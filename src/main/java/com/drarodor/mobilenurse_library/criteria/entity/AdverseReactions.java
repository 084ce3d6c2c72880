/*
 * Models one adverse-reaction item for a patient record: a dictionary entry, the item's value, a
 * checked state, a custom-item flag, and two lists of ADRContent records. The nested ADRContent
 * type holds each performance or management record. It maps its record ID and record content onto
 * the code and name of SelectNameCode, so code written for generic name/code selections can show
 * these records directly. Both lists start null and stay null until a setter assigns them.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;

import java.io.Serializable;
import java.util.List;

public class AdverseReactions implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 3329348981648685472L;
    /**
     * Read through isCheck() and written through setCheck(); the accessor names drop the field's
     * "is" prefix.
     */
    private boolean isCheck;

    /**
     * Defaults to false, so an item counts as not custom until setCustomItem(true) is called.
     */
    private boolean isCustomItem=false;
    private HISCommonDict itemInfo;
    private String itemValue;
    /**
     * Neither this list nor performanceList is created here. Callers must assign a list before
     * adding records, and must expect null from the getters until then.
     */
    private List<ADRContent> managementList;

    private List<ADRContent> performanceList;

    public HISCommonDict getItemInfo() {
        return itemInfo;
    }

    public String getItemValue() {
        return itemValue;
    }

    public List<ADRContent> getManagementList() {
        return managementList;
    }

    public List<ADRContent> getPerformanceList() {
        return performanceList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isCustomItem() {
        return isCustomItem;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCustomItem(boolean customItem) {
        isCustomItem = customItem;
    }

    public void setItemInfo(HISCommonDict itemInfo) {
        this.itemInfo = itemInfo;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setManagementList(List<ADRContent> managementList) {
        this.managementList = managementList;
    }

    public void setPerformanceList(List<ADRContent> performanceList) {
        this.performanceList = performanceList;
    }

    /**
     * 用于记录患者过敏反应项目记录(表现记录、处置记录)
     */
    public static class ADRContent extends SelectNameCode {

        /**
         * 字典ID：记录类型ID或表现项ID
         */
        private String dictCode;

        /**
         * 过敏反应项目ID
         */
        private String itemValue;


        /**
         * 记录ID
         */
        private String recordId;

        /**
         * 记录内容
         */
        private String recordContent;

        /**
         * 记录时间 精确到秒
         */
        private Long recordDate;

        /**
         * 记录类型
         */
        private int recordType;

        /**
         * 上传时的记录序号（默认为0）
         */
        private int sortNo;

        /**
         * Returns recordId as the SelectNameCode code, so a record is identified in selection
         * lists by its record ID rather than by dictCode.
         */
        @Override
        public String getCode() {
            return recordId;
        }

        public String getDictCode() {
            return dictCode;
        }

        public String getItemValue() {
            return itemValue;
        }

        /**
         * Returns recordContent as the SelectNameCode name, so getName and getRecordContent always
         * give the same value.
         */
        @Override
        public String getName() {
            return recordContent;
        }

        public String getRecordContent() {
            return recordContent;
        }

        public Long getRecordDate() {
            return recordDate;
        }

        public String getRecordId() {
            return recordId;
        }

        public int getRecordType() {
            return recordType;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setDictCode(String dictCode) {
            this.dictCode = dictCode;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public void setRecordContent(String recordContent) {
            this.recordContent = recordContent;
        }

        public void setRecordDate(Long recordDate) {
            this.recordDate = recordDate;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }
    }
}
