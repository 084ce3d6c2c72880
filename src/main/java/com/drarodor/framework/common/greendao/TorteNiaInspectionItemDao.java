/*
 * Maps TorteNiaInspectionItem objects to rows of the PRE_TRANSFUSION_INSPECTION_ITEM SQLite table
 * for greenDAO's AbstractDao, with a Long _id as the key. Properties gives every column an
 * ordinal, and that ordinal ties the other parts together: it is the column's position in the
 * CREATE TABLE statement, its offset from the cursor start in readEntity, and one less than its
 * statement parameter index in bindValues. Writes go entity to bindValues to statement, reads go
 * cursor to readEntity to entity, and updateKeyAfterInsert writes the new row id back after an
 * insert. Adding, removing or reordering a column means changing Properties, createTable, both
 * bindValues overloads and both readEntity methods together, or values will land in the wrong
 * columns.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.commonbusiness.dict.TorteNiaInspectionItem;

import java.util.Date;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import app.dao.DaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRE_TRANSFUSION_INSPECTION_ITEM".
*/
public class TorteNiaInspectionItemDao extends AbstractDao<TorteNiaInspectionItem, Long> {

    /**
     * Table name as a constant; createTable and dropTable repeat the same literal instead of using
     * it, so a rename must change all three.
     */
    public static final String TABLENAME = "PRE_TRANSFUSION_INSPECTION_ITEM";

    /**
     * Column properties of entity TorteNiaInspectionItem.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, entity field name, primary-key flag and
         * column name; _id is the only column flagged as the key. For example, ordinal 5
         * (RECORD_GROUP_ID) is bound as parameter 6 and read from cursor position offset + 5.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property DefaultSaveFlag = new Property(1, String.class, "defaultSaveFlag", false, "DEFAULT_SAVE_FLAG");
        public final static Property DelFlag = new Property(2, String.class, "delFlag", false, "DEL_FLAG");
        /**
         * The Date is stored in an INTEGER column as epoch milliseconds, not as text.
         */
        public final static Property DeleteDate = new Property(3, Date.class, "deleteDate", false, "DELETE_DATE");
        public final static Property TimeoutRemark = new Property(4, String.class, "timeoutRemark", false, "TIMEOUT_REMARK");
        public final static Property RecordGroupId = new Property(5, String.class, "recordGroupId", false, "RECORD_GROUP_ID");
        public final static Property RecordId = new Property(6, String.class, "recordId", false, "RECORD_ID");
        public final static Property QueueId = new Property(7, String.class, "queueId", false, "QUEUE_ID");
        public final static Property WardCode = new Property(8, String.class, "wardCode", false, "WARD_CODE");
        public final static Property GroupCode = new Property(9, String.class, "groupCode", false, "GROUP_CODE");
        public final static Property PatientId = new Property(10, String.class, "patientId", false, "PATIENT_ID");
        public final static Property VisitId = new Property(11, String.class, "visitId", false, "VISIT_ID");
        public final static Property VisitNo = new Property(12, String.class, "visitNo", false, "VISIT_NO");
        public final static Property NursingClassCode = new Property(13, String.class, "nursingClassCode", false, "NURSING_CLASS_CODE");
        public final static Property NursingClassName = new Property(14, String.class, "nursingClassName", false, "NURSING_CLASS_NAME");
        public final static Property BedLabel = new Property(15, String.class, "bedLabel", false, "BED_LABEL");
        public final static Property PatientName = new Property(16, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property PatientSex = new Property(17, String.class, "patientSex", false, "PATIENT_SEX");
        public final static Property Path = new Property(18, String.class, "path", false, "PATH");
        public final static Property ItemCode = new Property(19, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ItemName = new Property(20, String.class, "itemName", false, "ITEM_NAME");
        public final static Property ItemDescription = new Property(21, String.class, "itemDescription", false, "ITEM_DESCRIPTION");
        public final static Property ItemValue = new Property(22, String.class, "itemValue", false, "ITEM_VALUE");
        /**
         * TimePoint is a plain Long in an INTEGER column, so the code gives its unit no meaning.
         */
        public final static Property TimePoint = new Property(23, Long.class, "timePoint", false, "TIME_POINT");
        public final static Property ItemSortNo = new Property(24, Integer.class, "itemSortNo", false, "ITEM_SORT_NO");
        public final static Property Nurse = new Property(25, String.class, "nurse", false, "NURSE");
        public final static Property NurseName = new Property(26, String.class, "nurseName", false, "NURSE_NAME");
        public final static Property ItemType = new Property(27, String.class, "itemType", false, "ITEM_TYPE");
        public final static Property ImportNursingRecordSheet = new Property(28, String.class, "importNursingRecordSheet", false, "IMPORT_NURSING_RECORD_SHEET");
        public final static Property DocType = new Property(29, String.class, "docType", false, "DOC_TYPE");
        /**
         * Declared with primitive int.class, unlike the boxed types elsewhere; this is the only
         * column created NOT NULL and the only one bound and read without a null check.
         */
        public final static Property ExecuteResult = new Property(30, int.class, "executeResult", false, "EXECUTE_RESULT");
        public final static Property BabyNo = new Property(31, Integer.class, "babyNo", false, "BABY_NO");
        /**
         * Last ordinal is 32, so the table has 33 columns and the highest bind index is 33.
         */
        public final static Property OfflineUploadPkId = new Property(32, Long.class, "offlineUploadPkId", false, "OFFLINE_UPLOAD_PK_ID");
    }


    /**
     * Passes the config and session to AbstractDao, which holds the database and statements these
     * overrides are used with.
     */
    public TorteNiaInspectionItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Property ordinals, since readEntity reads columns by
        // position. "_id" INTEGER PRIMARY KEY makes it SQLite's rowid alias, so inserting a row
        // with a NULL _id lets SQLite pick the id.
        db.execSQL("CREATE TABLE " + constraint + "\"PRE_TRANSFUSION_INSPECTION_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"DEFAULT_SAVE_FLAG\" TEXT," + // 1: defaultSaveFlag
                "\"DEL_FLAG\" TEXT," + // 2: delFlag
                "\"DELETE_DATE\" INTEGER," + // 3: deleteDate
                "\"TIMEOUT_REMARK\" TEXT," + // 4: timeoutRemark
                "\"RECORD_GROUP_ID\" TEXT," + // 5: recordGroupId
                "\"RECORD_ID\" TEXT," + // 6: recordId
                "\"QUEUE_ID\" TEXT," + // 7: queueId
                "\"WARD_CODE\" TEXT," + // 8: wardCode
                "\"GROUP_CODE\" TEXT," + // 9: groupCode
                "\"PATIENT_ID\" TEXT," + // 10: patientId
                "\"VISIT_ID\" TEXT," + // 11: visitId
                "\"VISIT_NO\" TEXT," + // 12: visitNo
                "\"NURSING_CLASS_CODE\" TEXT," + // 13: nursingClassCode
                "\"NURSING_CLASS_NAME\" TEXT," + // 14: nursingClassName
                "\"BED_LABEL\" TEXT," + // 15: bedLabel
                "\"PATIENT_NAME\" TEXT," + // 16: patientName
                "\"PATIENT_SEX\" TEXT," + // 17: patientSex
                "\"PATH\" TEXT," + // 18: path
                "\"ITEM_CODE\" TEXT," + // 19: itemCode
                "\"ITEM_NAME\" TEXT," + // 20: itemName
                "\"ITEM_DESCRIPTION\" TEXT," + // 21: itemDescription
                "\"ITEM_VALUE\" TEXT," + // 22: itemValue
                "\"TIME_POINT\" INTEGER," + // 23: timePoint
                "\"ITEM_SORT_NO\" INTEGER," + // 24: itemSortNo
                "\"NURSE\" TEXT," + // 25: nurse
                "\"NURSE_NAME\" TEXT," + // 26: nurseName
                "\"ITEM_TYPE\" TEXT," + // 27: itemType
                "\"IMPORT_NURSING_RECORD_SHEET\" TEXT," + // 28: importNursingRecordSheet
                "\"DOC_TYPE\" TEXT," + // 29: docType
                "\"EXECUTE_RESULT\" INTEGER NOT NULL ," + // 30: executeResult
                "\"BABY_NO\" INTEGER," + // 31: babyNo
                "\"OFFLINE_UPLOAD_PK_ID\" INTEGER);"); // 32: offlineUploadPkId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true it is
        // skipped silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PRE_TRANSFUSION_INSPECTION_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared android.database.sqlite.SQLiteStatement from one entity, one parameter per
     * column, in ordinal order with 1-based indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TorteNiaInspectionItem entity) {
        // Statements are reused across entities, and a null field is skipped rather than bound.
        // Without clearing, a skipped parameter would keep the previous entity's value instead of
        // becoming SQL NULL.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Index 1 is ordinal 0. When _id is null nothing is bound, the parameter stays NULL,
            // and on insert SQLite picks the row id.
            stmt.bindLong(1, _id);
        }
 
        String defaultSaveFlag = entity.getDefaultSaveFlag();
        if (defaultSaveFlag != null) {
            stmt.bindString(2, defaultSaveFlag);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(3, delFlag);
        }
 
        Date deleteDate = entity.getDeleteDate();
        if (deleteDate != null) {
            // getTime() turns the Date into epoch milliseconds. readEntity reverses this with new
            // Date(long), so a Date of 5000 ms is stored as 5000 and read back as an equal Date.
            stmt.bindLong(4, deleteDate.getTime());
        }
 
        String timeoutRemark = entity.getTimeoutRemark();
        if (timeoutRemark != null) {
            stmt.bindString(5, timeoutRemark);
        }
 
        String recordGroupId = entity.getRecordGroupId();
        if (recordGroupId != null) {
            stmt.bindString(6, recordGroupId);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(7, recordId);
        }
 
        String queueId = entity.getQueueId();
        if (queueId != null) {
            stmt.bindString(8, queueId);
        }
 
        String wardCode = entity.getWardCode();
        if (wardCode != null) {
            stmt.bindString(9, wardCode);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(10, groupCode);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(11, patientId);
        }
 
        String visitId = entity.getVisitId();
        if (visitId != null) {
            stmt.bindString(12, visitId);
        }
 
        String visitNo = entity.getVisitNo();
        if (visitNo != null) {
            stmt.bindString(13, visitNo);
        }
 
        String nursingClassCode = entity.getNursingClassCode();
        if (nursingClassCode != null) {
            stmt.bindString(14, nursingClassCode);
        }
 
        String nursingClassName = entity.getNursingClassName();
        if (nursingClassName != null) {
            stmt.bindString(15, nursingClassName);
        }
 
        String bedLabel = entity.getBedLabel();
        if (bedLabel != null) {
            stmt.bindString(16, bedLabel);
        }
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(17, patientName);
        }
 
        String patientSex = entity.getPatientSex();
        if (patientSex != null) {
            stmt.bindString(18, patientSex);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(19, path);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(20, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(21, itemName);
        }
 
        String itemDescription = entity.getItemDescription();
        if (itemDescription != null) {
            stmt.bindString(22, itemDescription);
        }
 
        String itemValue = entity.getItemValue();
        if (itemValue != null) {
            stmt.bindString(23, itemValue);
        }
 
        Long timePoint = entity.getTimePoint();
        if (timePoint != null) {
            stmt.bindLong(24, timePoint);
        }
 
        Integer itemSortNo = entity.getItemSortNo();
        if (itemSortNo != null) {
            // The Integer is widened to long because the statement only binds integers as long;
            // SQLite stores both the same way.
            stmt.bindLong(25, itemSortNo);
        }
 
        String nurse = entity.getNurse();
        if (nurse != null) {
            stmt.bindString(26, nurse);
        }
 
        String nurseName = entity.getNurseName();
        if (nurseName != null) {
            stmt.bindString(27, nurseName);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(28, itemType);
        }
 
        String importNursingRecordSheet = entity.getImportNursingRecordSheet();
        if (importNursingRecordSheet != null) {
            stmt.bindString(29, importNursingRecordSheet);
        }
 
        String docType = entity.getDocType();
        if (docType != null) {
            stmt.bindString(30, docType);
        }
        // Bound unconditionally at index 31 (ordinal 30), matching the NOT NULL column. A null
        // check is not possible here because the property is declared as primitive int.
        stmt.bindLong(31, entity.getExecuteResult());
 
        Integer babyNo = entity.getBabyNo();
        if (babyNo != null) {
            stmt.bindLong(32, babyNo);
        }
 
        Long offlineUploadPkId = entity.getOfflineUploadPkId();
        if (offlineUploadPkId != null) {
            // Index 33 is the last parameter, for ordinal 32. A null id leaves the column NULL.
            stmt.bindLong(33, offlineUploadPkId);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
     * abstraction. The two bodies must stay identical in index and type, or rows written through
     * one path will differ from those written through the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TorteNiaInspectionItem entity) {
        // Clearing is needed for the same reason as above: skipped null fields must not inherit
        // values from the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String defaultSaveFlag = entity.getDefaultSaveFlag();
        if (defaultSaveFlag != null) {
            stmt.bindString(2, defaultSaveFlag);
        }
 
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(3, delFlag);
        }
 
        Date deleteDate = entity.getDeleteDate();
        if (deleteDate != null) {
            stmt.bindLong(4, deleteDate.getTime());
        }
 
        String timeoutRemark = entity.getTimeoutRemark();
        if (timeoutRemark != null) {
            stmt.bindString(5, timeoutRemark);
        }
 
        String recordGroupId = entity.getRecordGroupId();
        if (recordGroupId != null) {
            stmt.bindString(6, recordGroupId);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(7, recordId);
        }
 
        String queueId = entity.getQueueId();
        if (queueId != null) {
            stmt.bindString(8, queueId);
        }
 
        String wardCode = entity.getWardCode();
        if (wardCode != null) {
            stmt.bindString(9, wardCode);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(10, groupCode);
        }
 
        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(11, patientId);
        }
 
        String visitId = entity.getVisitId();
        if (visitId != null) {
            stmt.bindString(12, visitId);
        }
 
        String visitNo = entity.getVisitNo();
        if (visitNo != null) {
            stmt.bindString(13, visitNo);
        }
 
        String nursingClassCode = entity.getNursingClassCode();
        if (nursingClassCode != null) {
            stmt.bindString(14, nursingClassCode);
        }
 
        String nursingClassName = entity.getNursingClassName();
        if (nursingClassName != null) {
            stmt.bindString(15, nursingClassName);
        }
 
        String bedLabel = entity.getBedLabel();
        if (bedLabel != null) {
            stmt.bindString(16, bedLabel);
        }
 
        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(17, patientName);
        }
 
        String patientSex = entity.getPatientSex();
        if (patientSex != null) {
            stmt.bindString(18, patientSex);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(19, path);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(20, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(21, itemName);
        }
 
        String itemDescription = entity.getItemDescription();
        if (itemDescription != null) {
            stmt.bindString(22, itemDescription);
        }
 
        String itemValue = entity.getItemValue();
        if (itemValue != null) {
            stmt.bindString(23, itemValue);
        }
 
        Long timePoint = entity.getTimePoint();
        if (timePoint != null) {
            stmt.bindLong(24, timePoint);
        }
 
        Integer itemSortNo = entity.getItemSortNo();
        if (itemSortNo != null) {
            stmt.bindLong(25, itemSortNo);
        }
 
        String nurse = entity.getNurse();
        if (nurse != null) {
            stmt.bindString(26, nurse);
        }
 
        String nurseName = entity.getNurseName();
        if (nurseName != null) {
            stmt.bindString(27, nurseName);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(28, itemType);
        }
 
        String importNursingRecordSheet = entity.getImportNursingRecordSheet();
        if (importNursingRecordSheet != null) {
            stmt.bindString(29, importNursingRecordSheet);
        }
 
        String docType = entity.getDocType();
        if (docType != null) {
            stmt.bindString(30, docType);
        }
        // Written unconditionally, just as in the other overload, so EXECUTE_RESULT always gets a
        // value and the NOT NULL constraint holds.
        stmt.bindLong(31, entity.getExecuteResult());
 
        Integer babyNo = entity.getBabyNo();
        if (babyNo != null) {
            stmt.bindLong(32, babyNo);
        }
 
        Long offlineUploadPkId = entity.getOfflineUploadPkId();
        if (offlineUploadPkId != null) {
            stmt.bindLong(33, offlineUploadPkId);
        }
    }

    /**
     * Returns null for a null entity and for an entity with no id yet, so callers cannot tell
     * those two cases apart from the result alone.
     */
    @Override
    public Long getKey(TorteNiaInspectionItem entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TorteNiaInspectionItem entity) {
        // True only when _id is non-null. Unlike getKey, this dereferences the entity directly, so
        // the argument must not be null.
        return entity.get_id() != null;
    }

    /**
     * Builds a new entity from the current cursor row. Column i of the table is read at offset +
     * i, so the same method works when the entity's columns start partway through a wider result
     * row.
     */
    @Override    
    public TorteNiaInspectionItem readEntity(Cursor cursor, int offset) {
        // Arguments go to the entity's all-field constructor in ordinal order. Every nullable
        // column checks isNull first, so an SQL NULL becomes a Java null rather than 0 or an empty
        // value.
        TorteNiaInspectionItem entity = new TorteNiaInspectionItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // defaultSaveFlag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // delFlag
            cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)), // deleteDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // timeoutRemark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recordGroupId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // recordId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // queueId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // wardCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // groupCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // patientId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // visitId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // visitNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // nursingClassCode
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // nursingClassName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bedLabel
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // patientName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // patientSex
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // path
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // itemCode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // itemName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // itemDescription
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // itemValue
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // timePoint
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // itemSortNo
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // nurse
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // nurseName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // itemType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // importNursingRecordSheet
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // docType
            cursor.getInt(offset + 30), // executeResult
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // babyNo
            cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32) // offlineUploadPkId
        );
        // The returned entity is newly built and is not yet tied to any identity scope here; that
        // is up to the caller.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row instead of allocating a new
     * one. It reads the same positions as the constructor version, so the two must be kept in
     * step.
     */
    @Override
    public void readEntity(Cursor cursor, TorteNiaInspectionItem entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDefaultSaveFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDelFlag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The INTEGER milliseconds written by bindValues are turned back into a Date. A NULL
        // column gives a null Date, not the epoch.
        entity.setDeleteDate(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
        entity.setTimeoutRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecordGroupId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRecordId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setQueueId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWardCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGroupCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPatientId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVisitId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVisitNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNursingClassCode(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNursingClassName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBedLabel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPatientName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPatientSex(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPath(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setItemCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setItemName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setItemDescription(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setItemValue(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTimePoint(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setItemSortNo(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setNurse(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setNurseName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setItemType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setImportNursingRecordSheet(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setDocType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Read without an isNull check because the column is NOT NULL, and setExecuteResult
        // receives a primitive int.
        entity.setExecuteResult(cursor.getInt(offset + 30));
        entity.setBabyNo(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        // The final column, offset + 32, matches bind index 33 in bindValues.
        entity.setOfflineUploadPkId(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
     }
    
    /**
     * Reads only the key column at offset + 0. A NULL there gives a null key instead of 0, which
     * would otherwise look like a real row id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Called with the row id SQLite returned after an insert. Because _id aliases the rowid, this
     * value is the primary key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TorteNiaInspectionItem entity, long rowId) {
        // Writing the id back means a later update or delete of the same object targets the row
        // just inserted. Without it, hasKey would stay false after the insert.
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * Returning true tells AbstractDao that entities of this type can be changed after they are
     * loaded, and the key write-back above relies on that.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
