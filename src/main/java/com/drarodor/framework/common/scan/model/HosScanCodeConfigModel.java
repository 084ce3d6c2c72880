/*
 * Stores one hospital's scan code configuration: its id and name, the shared prefixes of its
 * patient and order codes, and the list of ScanCodeFormatDict formats it accepts. After
 * __setDaoSession attaches a session, getCodeFormatList loads that list on first use with a query
 * keyed by this entity's id, and delete, refresh and update go through the entity's own DAO.
 * Without a session those three methods throw DaoException, as does the getter while the list is
 * unloaded. The session and DAO are transient, so a deserialized copy is detached until a session
 * is set again, while codeFormatList is part of the serialized form.
 */
package com.drarodor.framework.common.scan.model;

import com.drarodor.framework.common.greendao.HosScanCodeConfigModelDao;
import com.drarodor.framework.common.greendao.ScanCodeFormatDictDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

import app.dao.DaoSession;

public class HosScanCodeConfigModel implements Serializable {
    private static final long serialVersionUID = 6098019062214895554L;
    /**
     * 主键ID
     */
    private Long id;

    /**
     * 医院ID
     */
    private String hosId;

    /**
     * 医院名称
     */
    private String hosName;

    /**
     * 本医院患者条码的公共前缀
     */
    private String commonPatientCodePrefix;

    /**
     * 医嘱条码的公共前缀
     */
    private String commonOrderCodePrefix;

    /**
     * 本系统下支持扫码的类型集合
     */
    private List<ScanCodeFormatDict> codeFormatList;

    /**
     * Not serialized; null before attachment and after deserialization, which makes the lazy
     * getter throw while the list is unloaded.
     */
    private transient DaoSession daoSession;

    private transient HosScanCodeConfigModelDao myDao;

    /**
     * codeFormatList is not a parameter and stays null, so the first getCodeFormatList call
     * queries it.
     */
    public HosScanCodeConfigModel(Long id, String hosId, String hosName, String commonPatientCodePrefix,
                                  String commonOrderCodePrefix) {
        this.id = id;
        this.hosId = hosId;
        this.hosName = hosName;
        this.commonPatientCodePrefix = commonPatientCodePrefix;
        this.commonOrderCodePrefix = commonOrderCodePrefix;
    }

    public HosScanCodeConfigModel() {
    }

    public Long getId() {
        return id;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHosName() {
        return hosName;
    }


    public String getCommonPatientCodePrefix() {
        return commonPatientCodePrefix;
    }

    public String getCommonOrderCodePrefix() {
        return commonOrderCodePrefix;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }


    public void setCommonPatientCodePrefix(String commonPatientCodePrefix) {
        this.commonPatientCodePrefix = commonPatientCodePrefix;
    }

    public void setCommonOrderCodePrefix(String commonOrderCodePrefix) {
        this.commonOrderCodePrefix = commonOrderCodePrefix;
    }

    @Override
    public String toString() {
        // Reads the field rather than the getter, so printing does not trigger the lazy query or a
        // detached-entity exception; an unloaded list prints as null.
        return "HosScanCodeConfigModel{" +
                "id=" + id +
                ", hosId='" + hosId + '\'' +
                ", hosName='" + hosName + '\'' +
                ", commonPatientCodePrefix='" + commonPatientCodePrefix + '\'' +
                ", commonOrderCodePrefix='" + commonOrderCodePrefix + '\'' +
                ", codeFormatList=" + codeFormatList +
                '}';
    }

    /**
     * A non-null list set here is returned as is by getCodeFormatList, and no query runs until
     * resetCodeFormatList clears it.
     */
    public void setCodeFormatList(List<ScanCodeFormatDict> codeFormatList) {
        this.codeFormatList = codeFormatList;
    }

    /**
     * Called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: both the session and the DAO become null.
        myDao = daoSession != null ? daoSession.getHosScanCodeConfigModelDao() : null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ScanCodeFormatDict> getCodeFormatList() {
        // null marks the list as unloaded; an empty list returned by the query is kept and not
        // queried again.
        if (codeFormatList == null) {
            // Local copy so the null check and the query use the same session even if
            // __setDaoSession runs concurrently.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ScanCodeFormatDictDao targetDao = daoSession.getScanCodeFormatDictDao();
            // The query runs outside the lock, so two threads may both query; the recheck below
            // keeps only the first result and both return that stored list.
            List<ScanCodeFormatDict> codeFormatListNew = targetDao
                    ._queryHosScanCodeConfigModel_CodeFormatList(id);
            synchronized (this) {
                if (codeFormatList == null) {
                    codeFormatList = codeFormatListNew;
                }
            }
        }
        return codeFormatList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetCodeFormatList() {
        codeFormatList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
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
