/*
 * Describes one code format a hospital accepts, linked to its HosScanCodeConfigModel through
 * hosLongId: total length and data type, constant prefixes with their separator, length and delete
 * flag, prefixes and contents to exclude, content to include, a constant suffix with its delete
 * flag, and the body items that make up the rest. The two delete flags are kept as strings and
 * turned into booleans by BooleanConvertEnum.booleanConvert in isDeleteConstantPrefix and
 * isDeleteConstantSuffix. Once __setDaoSession attaches a session, getBodyItemList loads the
 * CodeBodyItem list on first use through a query keyed by this id, and delete, refresh and update
 * call the entity's DAO; while detached they throw DaoException.
 */
package com.drarodor.framework.common.scan.model;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.greendao.ScanCodeFormatDictDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.dao.DaoSession;

public class ScanCodeFormatDict implements Serializable {
    /**
     * Fixed id for Java serialization; changing it breaks reading back previously serialized
     * instances.
     */
    private static final long serialVersionUID = 2274370356255713748L;
    /**
     * 主键
     */
    private Long id;

    /**
     * 条码类型的编码，区分，或表名
     */
    private String codeType;

    /**
     * 条码总长度
     */
    private Integer codeLength;

    /**
     * 该码值的数据类型
     */
    private String codeDataType;

    /**
     * 该码值类型的名称，或表描述，给界面提示
     */
    private String codeTypeName;

    /**
     * 该码值的常固定前缀的集合
     */
    private List<String> constantPrefixList;

    /**
     * 常量前缀的分隔符
     */
    private String prefixSeparator;

    /**
     * 常量前缀的长度
     */
    private Integer prefixLength;

    /**
     * 是否删除常量前缀的标志
     */
    private String prefixDeleteFlag;

    /**
     * 前缀排除列表
     */
    private List<String> excludePrefixList;

    /**
     * 条码中需包含的内容
     */
    private String includeContent;

    /**
     * 条码中需排除的包含内容
     */
    private List<String> excludeContentList;

    /**
     * 尾部常量后缀
     */
    private String constantSuffix;

    /**
     * 是否删除常量后缀的标志
     */
    private String suffixDeleteFlag;

    /**
     * 条码主体的项集合
     */
    List<CodeBodyItem> bodyItemList;

    /**
     * 该扫码类型所属的 HosScanCodeConfigModel Id值
     */
    private Long hosLongId;

    /**
     * Takes fifteen values but not bodyItemList, which stays null until set or lazily loaded;
     * several neighbouring parameters are Strings or Lists of Strings, so a mix-up in argument
     * order compiles silently.
     */
    public ScanCodeFormatDict(Long id, String codeType, Integer codeLength, String codeDataType, String codeTypeName,
                              List<String> constantPrefixList, String prefixSeparator, Integer prefixLength, String prefixDeleteFlag, List<String> excludePrefixList,
                              String includeContent, List<String> excludeContentList, String constantSuffix, String suffixDeleteFlag, Long hosLongId) {
        this.id = id;
        this.codeType = codeType;
        this.codeLength = codeLength;
        this.codeDataType = codeDataType;
        this.codeTypeName = codeTypeName;
        this.constantPrefixList = constantPrefixList;
        this.prefixSeparator = prefixSeparator;
        this.prefixLength = prefixLength;
        this.prefixDeleteFlag = prefixDeleteFlag;
        this.excludePrefixList = excludePrefixList;
        this.includeContent = includeContent;
        this.excludeContentList = excludeContentList;
        this.constantSuffix = constantSuffix;
        this.suffixDeleteFlag = suffixDeleteFlag;
        this.hosLongId = hosLongId;
    }

    public ScanCodeFormatDict() {
    }

    /**
     * Not serialized; null until __setDaoSession is called and again after deserialization, so a
     * fresh copy is detached.
     */
    private transient DaoSession daoSession;

    /**
     * Derived from the session in __setDaoSession; null means detached, which makes delete,
     * refresh and update throw.
     */
    private transient ScanCodeFormatDictDao myDao;

    public List<String> getExcludePrefixList() {
        return excludePrefixList;
    }

    public List<String> getExcludeContentList() {
        return excludeContentList;
    }

    public void setExcludePrefixList(List<String> excludePrefixList) {
        this.excludePrefixList = excludePrefixList;
    }

    public void setExcludeContentList(List<String> excludeContentList) {
        this.excludeContentList = excludeContentList;
    }

    public List<String> getConstantPrefixList() {
        return constantPrefixList;
    }

    public void setConstantPrefixList(List<String> constantPrefixList) {
        this.constantPrefixList = constantPrefixList;
    }

    public Long getId() {
        return this.id;
    }

    public String getCodeDataType() {
        return this.codeDataType;
    }

    public boolean isDeleteConstantPrefix() {
        // The boolean depends entirely on how BooleanConvertEnum.booleanConvert maps the stored
        // flag text; getPrefixDeleteFlag returns that raw text.
        return BooleanConvertEnum.booleanConvert(this.prefixDeleteFlag);
    }

    public boolean isDeleteConstantSuffix() {
        // Same conversion as for the prefix flag, applied to suffixDeleteFlag.
        return BooleanConvertEnum.booleanConvert(this.suffixDeleteFlag);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCodeDataType(String codeDataType) {
        this.codeDataType = codeDataType;
    }

    /**
     * A non-null list set here is returned by getBodyItemList without any query until
     * resetBodyItemList clears it; the field is also package-visible, so same-package code reading
     * it directly sees null before loading.
     */
    public void setBodyItemList(List<CodeBodyItem> bodyItemList) {
        this.bodyItemList = bodyItemList;
    }

    public String getIncludeContent() {
        return this.includeContent;
    }

    public void setIncludeContent(String includeContent) {
        this.includeContent = includeContent;
    }

    public String getPrefixSeparator() {
        return this.prefixSeparator;
    }

    public Integer getPrefixLength() {
        return this.prefixLength;
    }

    public String getConstantSuffix() {
        return this.constantSuffix;
    }

    public String getPrefixDeleteFlag() {
        return this.prefixDeleteFlag;
    }

    public String getSuffixDeleteFlag() {
        return this.suffixDeleteFlag;
    }

    public Long getHosLongId() {
        return this.hosLongId;
    }

    public void setPrefixSeparator(String prefixSeparator) {
        this.prefixSeparator = prefixSeparator;
    }

    public void setPrefixLength(Integer prefixLength) {
        this.prefixLength = prefixLength;
    }

    public void setConstantSuffix(String constantSuffix) {
        this.constantSuffix = constantSuffix;
    }

    public void setPrefixDeleteFlag(String prefixDeleteFlag) {
        this.prefixDeleteFlag = prefixDeleteFlag;
    }

    public void setSuffixDeleteFlag(String suffixDeleteFlag) {
        this.suffixDeleteFlag = suffixDeleteFlag;
    }

    public void setHosLongId(Long hosLongId) {
        this.hosLongId = hosLongId;
    }

    @Override
    public String toString() {
        // Uses the bodyItemList field, not the getter, so printing alone does not trigger the lazy
        // query or a detached-entity exception; lengths, prefixes and suffix settings are left
        // out.
        return "ScanCodeFormatDict{" +
                ", codeType='" + codeType + '\'' +
                ", codeTypeName='" + codeTypeName + '\'' +
                ", bodyItemList=" + bodyItemList +
                '}';
    }


    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCodeTypeName() {
        return codeTypeName;
    }

    public void setCodeTypeName(String codeTypeName) {
        this.codeTypeName = codeTypeName;
    }

    public Integer getCodeLength() {
        return codeLength;
    }

    public void setCodeLength(Integer codeLength) {
        this.codeLength = codeLength;
    }

    /**
     * Called by internal mechanisms, do not call yourself.
     * 使得DAO能够响应实体对象任何操作
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Null detaches the entity, clearing both the session and the DAO.
        myDao = daoSession != null ? daoSession.getScanCodeFormatDictDao() : null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<CodeBodyItem> getBodyItemList() {
        // null is the unloaded marker; an empty list from the query is stored and not queried
        // again.
        if (bodyItemList == null) {
            // Local copy keeps the checked session and the one used for the query the same even if
            // __setDaoSession runs concurrently.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queried outside the lock, so concurrent first calls may each query; the recheck
            // keeps the first result and every caller returns the stored list.
            List<CodeBodyItem> bodyItemListNew = daoSession.getCodeBodyItemDao()
                    ._queryScanCodeFormatDict_BodyItemList(id);
            synchronized (this) {
                if (bodyItemList == null) {
                    bodyItemList = bodyItemListNew;
                }
            }
        }
        return bodyItemList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetBodyItemList() {
        // Synchronized on the same monitor as the assignment in getBodyItemList, so a reset cannot
        // interleave with storing a newly queried list.
        bodyItemList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Fails with DaoException instead of a NullPointerException when the entity is detached.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
}
