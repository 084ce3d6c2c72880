/*
 * Represents one offline record waiting to be uploaded: who created it and when, its type, an
 * upload status kept as a string code, and the detail items stored against its primary key. It
 * follows greenDAO's active-entity pattern. __setDaoSession attaches a DaoSession and caches this
 * entity's DAO. After that, delete, refresh and update act on the stored row, and
 * getSelsaTixItemList loads the related SelsaTixItem rows using offlineUploadPkId. Calling any of
 * these while no session is attached throws DaoException; an item list that is already cached is
 * the one exception.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import com.drarodor.framework.common.greendao.OfflineUploadRecordDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.dao.DaoSession;

public class OfflineUploadRecord {
    // 未上传
    public static final String STATUS_NOT_UPLOAD = "0";
    // 上传失败   
    public static final String STATUS_UPLOAD_ERROR = "-1";
    // 已上传
    public static final String STATUS_UPLOAD_SUCCESS = "1";
    private Long createTime;// 记录日期
    /**
     * Set only through __setDaoSession; null means the entity is detached.
     */
    private transient DaoSession daoSession;
    private String errorMessage;// 上传失败回应
    private String hosId;// 院区
    /**
     * Derived from daoSession in __setDaoSession, so the two are always replaced together.
     */
    private transient OfflineUploadRecordDao myDao;
    /**
     * Null until first read through getSelsaTixItemList; resetSelsaTixItemList clears it so
     * the next read queries again.
     */
    private List<SelsaTixItem> selsaTixItemList;// 记录明细项目
    private Long offlineUploadPkId;// 主键Id
    private String recordDesc;// 记录描述
    private String recordTypeCode;// 记录类型代码
    private String recordTypeName;// 记录类型描述
    private Long uploadTime;// 上传日期
    private String uploadStatus;// 上传状态 0未上传，1已上传-1上传失败
    private String userId;// 员工号
    private String userName;// 员工姓名

    public OfflineUploadRecord(Long offlineUploadPkId, String hosId, String recordTypeCode, String recordTypeName, String userId, String userName, Long createTime, String recordDesc, Long uploadTime, String uploadStatus, String errorMessage) {
        this.offlineUploadPkId = offlineUploadPkId;
        this.hosId = hosId;
        this.recordTypeCode = recordTypeCode;
        this.recordTypeName = recordTypeName;
        this.userId = userId;
        this.userName = userName;
        this.createTime = createTime;
        this.recordDesc = recordDesc;
        this.uploadTime = uploadTime;
        this.uploadStatus = uploadStatus;
        this.errorMessage = errorMessage;
    }

    /**
     * Passing null detaches the entity: both the session and the DAO are cleared. After that,
     * delete, refresh, update and any first load of the item list throw DaoException.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.myDao = daoSession != null ? daoSession.getOfflineUploadRecordDao() : null;
    }

    /**
     * Works only after a non-null session is attached; otherwise it throws instead of doing
     * nothing.
     */
    public void delete() {
        if (this.myDao != null) {
            this.myDao.delete(this);
            return;
        }
        throw new DaoException("Entity is detached from DAO context");
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getHosId() {
        return this.hosId;
    }

    /**
     * The query runs outside the lock, and its result is stored only if the field is still null
     * inside the lock. Two racing callers may therefore both query, but the first assignment wins
     * and both return the field, not their own results. A detached entity throws only while
     * nothing is cached; a list that is already loaded is returned even without a session.
     */
    public List<SelsaTixItem> getSelsaTixItemList() {
        if (this.selsaTixItemList == null) {
            DaoSession daoSession = this.daoSession;
            if (daoSession != null) {
                // Looks up the items by this record's own primary key, so the key must be set
                // before the first read.
                List<SelsaTixItem> _selsaTixItemList = daoSession.getSelsaTixItemDao().getOfflineUploadItems(this.offlineUploadPkId);
                synchronized (this) {
                    if (this.selsaTixItemList == null) {
                        this.selsaTixItemList = _selsaTixItemList;
                    }
                }
            } else {
                throw new DaoException("Entity is detached from DAO context");
            }
        }
        return this.selsaTixItemList;
    }

    public Long getOfflineUploadPkId() {
        return this.offlineUploadPkId;
    }

    public String getRecordDesc() {
        return this.recordDesc;
    }

    public String getRecordTypeCode() {
        return this.recordTypeCode;
    }

    public String getRecordTypeName() {
        return this.recordTypeName;
    }

    public String getUploadStatus() {
        return this.uploadStatus;
    }

    public Long getUploadTime() {
        return this.uploadTime;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * Calling equals on the constant means a null status returns false instead of throwing. Any
     * status other than "0", "1" or "-1" makes all three predicates false.
     */
    public boolean isNotUpload() {
        return STATUS_NOT_UPLOAD.equals(this.uploadStatus);
    }

    public boolean isUploadError() {
        return STATUS_UPLOAD_ERROR.equals(this.uploadStatus);
    }

    public boolean isUploaded() {
        return STATUS_UPLOAD_SUCCESS.equals(this.uploadStatus);
    }

    /**
     * Reloads this entity's fields through the DAO but leaves the cached item list untouched; call
     * resetSelsaTixItemList to make the next read query again.
     */
    public void refresh() {
        if (this.myDao != null) {
            this.myDao.refresh(this);
            return;
        }
        throw new DaoException("Entity is detached from DAO context");
    }

    /**
     * Synchronized on this, the same monitor as the assignment inside getSelsaTixItemList, so a
     * reset cannot interleave with that check-and-set.
     */
    public synchronized void resetSelsaTixItemList() {
        this.selsaTixItemList = null;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setOfflineUploadPkId(Long offlineUploadPkId) {
        this.offlineUploadPkId = offlineUploadPkId;
    }

    public void setRecordDesc(String recordDesc) {
        this.recordDesc = recordDesc;
    }

    public void setRecordTypeCode(String recordTypeCode) {
        this.recordTypeCode = recordTypeCode;
    }

    public void setRecordTypeName(String recordTypeName) {
        this.recordTypeName = recordTypeName;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUploadTime(Long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints selsaTixItemList only if it is already loaded, showing null otherwise, and
        // never triggers a query; hosId and errorMessage are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("OfflineUploadRecord{offlineUploadPkId=");
        sb.append(this.offlineUploadPkId);
        sb.append(", recordTypeCode='");
        sb.append(this.recordTypeCode);
        sb.append('\'');
        sb.append(", recordTypeName='");
        sb.append(this.recordTypeName);
        sb.append('\'');
        sb.append(", userId='");
        sb.append(this.userId);
        sb.append('\'');
        sb.append(", userName='");
        sb.append(this.userName);
        sb.append('\'');
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(", recordDesc='");
        sb.append(this.recordDesc);
        sb.append('\'');
        sb.append(", uploadTime=");
        sb.append(this.uploadTime);
        sb.append(", uploadStatus='");
        sb.append(this.uploadStatus);
        sb.append('\'');
        sb.append(", selsaTixItemList=");
        sb.append(this.selsaTixItemList);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Writes this entity's current field values through the DAO; the cached item list is not
     * written by this call.
     */
    public void update() {
        if (this.myDao != null) {
            this.myDao.update(this);
            return;
        }
        throw new DaoException("Entity is detached from DAO context");
    }

    /**
     * Starts detached with every field null, so isNotUpload, isUploadError and isUploaded all
     * return false until a status is set.
     */
    public OfflineUploadRecord() {
    }
}
