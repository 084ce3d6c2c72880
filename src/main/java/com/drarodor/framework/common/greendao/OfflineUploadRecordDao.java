/*
 * Maps OfflineUploadRecord entities to rows of the OFFLINE_UPLOAD_RECORD SQLite table for
 * greenDAO's AbstractDao, which calls these overrides. Writes go through bindValues, which copies
 * the eleven fields into statement parameters 1 to 11 in the order of the Properties ordinals and
 * the createTable columns. Reads go through readKey and readEntity, which take the same columns
 * back out of a cursor starting at a given offset. After an insert, the new row id becomes the
 * entity's key, and each attached entity also receives the DAO session.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OFFLINE_UPLOAD_RECORD".
 */
public class OfflineUploadRecordDao extends AbstractDao<OfflineUploadRecord, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "OFFLINE_UPLOAD_RECORD";

    /**
     * Properties of entity OfflineUploadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Each Property ordinal equals its column position in
         * createTable and its cursor offset in readEntity, and is one less than its bindValues
         * parameter index.
         */
        public final static Property OfflineUploadPkId = new Property(0, Long.class, "offlineUploadPkId", true, "OFFLINE_UPLOAD_PK_ID");
        public final static Property HosId = new Property(1, String.class, "hosId", false, "HOS_ID");
        public final static Property RecordTypeCode = new Property(2, String.class, "recordTypeCode", false, "RECORD_TYPE_CODE");
        public final static Property RecordTypeName = new Property(3, String.class, "recordTypeName", false, "RECORD_TYPE_NAME");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(5, String.class, "userName", false, "USER_NAME");
        /**
         * createTime and uploadTime are nullable Long values stored in INTEGER columns, and they
         * are read and written as raw longs with no conversion.
         */
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property RecordDesc = new Property(7, String.class, "recordDesc", false, "RECORD_DESC");
        public final static Property UploadTime = new Property(8, Long.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property UploadStatus = new Property(9, String.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property ErrorMessage = new Property(10, String.class, "errorMessage", false, "ERROR_MESSAGE");
    }

    /**
     * Kept next to the session held by AbstractDao so that attachEntity can hand it to each
     * entity.
     */
    private DaoSession daoSession;

    public OfflineUploadRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key column is INTEGER PRIMARY KEY, which SQLite treats as the rowid, so an insert
        // with no bound key gets a fresh id. Every other column allows NULL, which matches the
        // null checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"OFFLINE_UPLOAD_RECORD\" (" + //
                "\"OFFLINE_UPLOAD_PK_ID\" INTEGER PRIMARY KEY ," + // 0: offlineUploadPkId
                "\"HOS_ID\" TEXT ," + // 1: hosId
                "\"RECORD_TYPE_CODE\" TEXT ," + // 2: recordTypeCode
                "\"RECORD_TYPE_NAME\" TEXT ," + // 3: recordTypeName
                "\"USER_ID\" TEXT ," + // 4: userId
                "\"USER_NAME\" TEXT ," + // 5: userName
                "\"CREATE_TIME\" INTEGER ," + // 6: createTime
                "\"RECORD_DESC\" TEXT ," + // 7: recordDesc
                "\"UPLOAD_TIME\" INTEGER ," + // 8: uploadTime
                "\"UPLOAD_STATUS\" TEXT ," + // 9: uploadStatus
                "\"ERROR_MESSAGE\" TEXT);"); // 10: errorMessage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OFFLINE_UPLOAD_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OfflineUploadRecord entity) {
        // Resets every parameter to NULL first. The compiled statement is reused across entities,
        // so any field skipped below as null would otherwise keep the previous entity's value.
        stmt.clearBindings();

        Long offlineUploadPkId = entity.getOfflineUploadPkId();
        if (offlineUploadPkId != null) {
            // A null key leaves parameter 1 as NULL, which on insert lets SQLite assign the rowid
            // that updateKeyAfterInsert then stores.
            stmt.bindLong(1, offlineUploadPkId);
        }

        String hosId = entity.getHosId();
        if (hosId != null) {
            stmt.bindString(2, hosId);
        }

        String recordTypeCode = entity.getRecordTypeCode();
        if (recordTypeCode != null) {
            stmt.bindString(3, recordTypeCode);
        }

        String recordTypeName = entity.getRecordTypeName();
        if (recordTypeName != null) {
            stmt.bindString(4, recordTypeName);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }

        String recordDesc = entity.getRecordDesc();
        if (recordDesc != null) {
            stmt.bindString(8, recordDesc);
        }

        Long uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindLong(9, uploadTime);
        }

        String uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindString(10, uploadStatus);
        }

        String errorMessage = entity.getErrorMessage();
        if (errorMessage != null) {
            // Parameter 11 is errorMessage, which is ordinal 10 plus one. Bind indexes are
            // 1-based, while Property ordinals and cursor offsets are 0-based.
            stmt.bindString(11, errorMessage);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OfflineUploadRecord entity) {
        // Does the same binding as the DatabaseStatement overload, but against an Android
        // SQLiteStatement directly. The two overloads must keep identical indexes and null
        // handling.
        stmt.clearBindings();

        Long offlineUploadPkId = entity.getOfflineUploadPkId();
        if (offlineUploadPkId != null) {
            stmt.bindLong(1, offlineUploadPkId);
        }

        String hosId = entity.getHosId();
        if (hosId != null) {
            stmt.bindString(2, hosId);
        }

        String recordTypeCode = entity.getRecordTypeCode();
        if (recordTypeCode != null) {
            stmt.bindString(3, recordTypeCode);
        }

        String recordTypeName = entity.getRecordTypeName();
        if (recordTypeName != null) {
            stmt.bindString(4, recordTypeName);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }

        String recordDesc = entity.getRecordDesc();
        if (recordDesc != null) {
            stmt.bindString(8, recordDesc);
        }

        Long uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindLong(9, uploadTime);
        }

        String uploadStatus = entity.getUploadStatus();
        if (uploadStatus != null) {
            stmt.bindString(10, uploadStatus);
        }

        String errorMessage = entity.getErrorMessage();
        if (errorMessage != null) {
            stmt.bindString(11, errorMessage);
        }
    }

    @Override
    protected final void attachEntity(OfflineUploadRecord entity) {
        // Runs for entities this DAO attaches and stores the session on the entity so the entity's
        // own code can reach it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so a query that puts
        // other columns first still finds the key. A NULL key comes back as null instead of being
        // turned into a number by getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OfflineUploadRecord readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first so that SQL NULL becomes a Java null. For
        // example, with offset 2 the key is read from cursor column 2 and hosId from column 3.
        OfflineUploadRecord entity = new OfflineUploadRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // offlineUploadPkId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hosId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recordTypeCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // recordTypeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // recordDesc
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // uploadTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // uploadStatus
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // errorMessage
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OfflineUploadRecord entity, int offset) {
        // Overwrites every field of an existing entity from the cursor row. It uses the same
        // offsets as the constructor path above, so the two must change together.
        entity.setOfflineUploadPkId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHosId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecordTypeCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRecordTypeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setRecordDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUploadTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setUploadStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setErrorMessage(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(OfflineUploadRecord entity, long rowId) {
        // rowId is the SQLite rowid of the new row, which for an INTEGER PRIMARY KEY column is the
        // key itself. Storing it lets later updates and deletes find the row. For example, an
        // insert with a null key into an empty table gives rowId 1, and the entity's key becomes
        // 1.
        entity.setOfflineUploadPkId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OfflineUploadRecord entity) {
        // Returns null for a null entity instead of failing.
        if (entity != null) {
            return entity.getOfflineUploadPkId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OfflineUploadRecord entity) {
        // Unlike getKey, this expects a non-null entity. A null key means the entity has no row id
        // yet.
        return entity.getOfflineUploadPkId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true so AbstractDao treats this entity type as updatable.
        return true;
    }

}
