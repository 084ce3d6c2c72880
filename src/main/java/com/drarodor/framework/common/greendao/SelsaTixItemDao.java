/*
 * Stores and loads SelsaTixItem objects in a SQLite table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. The inherited insert and update paths call one of
 * the two bindValues overloads to copy entity fields into a reused statement, and the load paths
 * call readKey and readEntity to turn cursor rows back into entities. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity. getOfflineUploadItems builds
 * one shared query on OfflineUploadPkId the first time it runs, then gives each calling thread its
 * own copy before binding the id.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.DaoSession;

/**
 * Maps `SelsaTixItem` to the `ZENRERIX_ITEM` table, keyed by `_id`. Column order is one rule
 * shared by `Properties`, `createTable`, both `bindValues` and both `readEntity` methods. A
 * property's ordinal is its zero-based column index, and one more than that is its bind index.
 * Adding, removing or reordering a column means changing all six places together.
 */
public class SelsaTixItemDao extends AbstractDao<SelsaTixItem, Long> {

    /**
     * The SQL in createTable and dropTable spells this table name out literally rather than
     * reading this constant, so renaming the table means editing all three strings.
     */
    public static final String TABLENAME = "ZENRERIX_ITEM";

    /**
     * Properties of entity SelsaTixItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument true marks _id as the primary key; every other property passes
         * false, so greenDAO uses only this column for readKey, getKey and hasKey.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property RecordGroupId = new Property(1, String.class, "recordGroupId", false, "RECORD_GROUP_ID");
        public final static Property RecordId = new Property(2, String.class, "recordId", false, "RECORD_ID");
        public final static Property QueueId = new Property(3, String.class, "queueId", false, "QUEUE_ID");
        public final static Property WardCode = new Property(4, String.class, "wardCode", false, "WARD_CODE");
        public final static Property GroupCode = new Property(5, String.class, "groupCode", false, "GROUP_CODE");
        public final static Property PatientId = new Property(6, String.class, "patientId", false, "PATIENT_ID");
        public final static Property VisitId = new Property(7, String.class, "visitId", false, "VISIT_ID");
        public final static Property VisitNo = new Property(8, String.class, "visitNo", false, "VISIT_NO");
        public final static Property NursingClassCode = new Property(9, String.class, "nursingClassCode", false, "NURSING_CLASS_CODE");
        public final static Property NursingClassName = new Property(10, String.class, "nursingClassName", false, "NURSING_CLASS_NAME");
        public final static Property BedLabel = new Property(11, String.class, "bedLabel",
                false, "BED_LABEL");
        public final static Property PatientName = new Property(12, String.class, "patientName", false, "PATIENT_NAME");
        public final static Property PatientSex = new Property(13, String.class, "patientSex", false, "PATIENT_SEX");
        public final static Property Path = new Property(14, String.class, "path", false, "PATH");
        public final static Property ItemCode = new Property(15, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ItemName = new Property(16, String.class, "itemName", false, "ITEM_NAME");
        public final static Property ItemDescription = new Property(17, String.class, "itemDescription", false, "ITEM_DESCRIPTION");
        public final static Property ItemValue = new Property(18, String.class, "itemValue", false, "ITEM_VALUE");
        /**
         * TimePoint is a nullable Long in an INTEGER column, written with bindLong and read back
         * with getLong at offset + 19.
         */
        public final static Property TimePoint = new Property(19, Long.class, "timePoint", false, "TIME_POINT");
        /**
         * ItemSortNo is an Integer, but SQLite statements have no int binder, so bindValues widens
         * it through bindLong and readEntity narrows it back with getInt.
         */
        public final static Property ItemSortNo = new Property(20, Integer.class, "itemSortNo", false, "ITEM_SORT_NO");
        public final static Property Nurse = new Property(21, String.class, "nurse", false, "NURSE");
        public final static Property NurseName = new Property(22, String.class, "nurseName", false, "NURSE_NAME");
        public final static Property ItemType = new Property(23, String.class, "itemType", false, "ITEM_TYPE");
        public final static Property ImportNursingRecordSheet = new Property(24, String.class, "importNursingRecordSheet", false, "IMPORT_NURSING_RECORD_SHEET");
        public final static Property DocType = new Property(25, String.class, "docType", false, "DOC_TYPE");
        /**
         * ExecuteResult is the only property typed as a primitive int, which matches the NOT NULL
         * constraint in createTable; it is therefore bound unconditionally and read without an
         * isNull check.
         */
        public final static Property ExecuteResult = new Property(26, int.class, "executeResult", false, "EXECUTE_RESULT");
        public final static Property BabyNo = new Property(27, Integer.class, "babyNo", false, "BABY_NO");
        /**
         * OfflineUploadPkId is the column filtered by getOfflineUploadItems, so changing its type
         * or column name also changes that query.
         */
        public final static Property OfflineUploadPkId = new Property(28, Long.class, "offlineUploadPkId", false, "OFFLINE_UPLOAD_PK_ID");
    }

    /**
     * Stays null until the first getOfflineUploadItems call and is then reused for the life of
     * this DAO. It serves only as a template for per-thread copies and is never run directly.
     */
    private Query<SelsaTixItem> offlineUploadQuery;

    /**
     * Hands the config and the owning session to AbstractDao, which keeps them; this class adds no
     * state of its own here beyond the lazily built query.
     */
    public SelsaTixItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * 条件查询，获取离线上传主键编号为传入参数的数据列表
     */
    public List<SelsaTixItem> getOfflineUploadItems(Long id) {

        // The lock on this DAO ensures that two threads arriving together build the shared query
        // once, and that neither sees a half-assigned field.
        synchronized (this) {
            if (offlineUploadQuery == null) {
                QueryBuilder<SelsaTixItem> queryBuilder = queryBuilder();
                // The null passed to eq only reserves parameter slot 0 in the generated WHERE
                // clause; every call overwrites that slot through setParameter before the query
                // runs.
                queryBuilder.where(Properties.OfflineUploadPkId.eq(null));
                offlineUploadQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy that belongs to the calling thread, so the setParameter
        // below cannot change the id another thread is using. For example, thread A binding 5 and
        // thread B binding 9 each get their own rows.
        Query<SelsaTixItem> query = offlineUploadQuery.forCurrentThread();
        // Index 0 is the first and only WHERE parameter, the one created by eq above.
        query.setParameter(0, id);
        // Runs the query and loads every matching row into memory at once; when no row has that
        // OfflineUploadPkId the result is an empty list.
        return query.list();

    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated
        // calls do nothing; with false, calling it when the table already exists makes execSQL
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns appear in ordinal order from 0 to 28. Because _id is declared INTEGER PRIMARY
        // KEY, SQLite treats it as the row id. EXECUTE_RESULT is the only column with NOT NULL;
        // the rest accept NULL, which bindValues produces by skipping null fields.
        db.execSQL("CREATE TABLE " + constraint + "\"ZENRERIX_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"RECORD_GROUP_ID\" TEXT," + // 1: recordGroupId
                "\"RECORD_ID\" TEXT," + // 2: recordId
                "\"QUEUE_ID\" TEXT," + // 3: queueId
                "\"WARD_CODE\" TEXT," + // 4: wardCode
                "\"GROUP_CODE\" TEXT," + // 5: groupCode
                "\"PATIENT_ID\" TEXT," + // 6: patientId
                "\"VISIT_ID\" TEXT," + // 7: visitId
                "\"VISIT_NO\" TEXT," + // 8: visitNo
                "\"NURSING_CLASS_CODE\" TEXT," + // 9: nursingClassCode
                "\"NURSING_CLASS_NAME\" TEXT," + // 10: nursingClassName
                "\"BED_LABEL\" TEXT," + // 11: bedLabel
                "\"PATIENT_NAME\" TEXT," + // 12: patientName
                "\"PATIENT_SEX\" TEXT," + // 13: patientSex
                "\"PATH\" TEXT," + // 14: path
                "\"ITEM_CODE\" TEXT," + // 15: itemCode
                "\"ITEM_NAME\" TEXT," + // 16: itemName
                "\"ITEM_DESCRIPTION\" TEXT," + // 17: itemDescription
                "\"ITEM_VALUE\" TEXT," + // 18: itemValue
                "\"TIME_POINT\" INTEGER," + // 19: timePoint
                "\"ITEM_SORT_NO\" INTEGER," + // 20: itemSortNo
                "\"NURSE\" TEXT," + // 21: nurse
                "\"NURSE_NAME\" TEXT," + // 22: nurseName
                "\"ITEM_TYPE\" TEXT," + // 23: itemType
                "\"IMPORT_NURSING_RECORD_SHEET\" TEXT," + // 24: importNursingRecordSheet
                "\"DOC_TYPE\" TEXT," + // 25: docType
                "\"EXECUTE_RESULT\" INTEGER NOT NULL ," + // 26: executeResult
                "\"BABY_NO\" INTEGER," + // 27: babyNo
                "\"OFFLINE_UPLOAD_PK_ID\" INTEGER);"); // 28: offlineUploadPkId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement tolerates a missing table; with false, dropping a table
        // that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ZENRERIX_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Overload for Android's native SQLiteStatement. It must bind exactly the same slots as the
     * DatabaseStatement overload below, because greenDAO may use either one depending on the
     * statement type it holds.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SelsaTixItem entity) {
        // greenDAO reuses compiled statements across entities. Clearing first means a field that
        // is null on this entity leaves its slot NULL instead of keeping the value bound for the
        // previous entity.
        stmt.clearBindings();

        Long _id = entity.get_id();
        // When _id is null its slot stays NULL, and SQLite then assigns a fresh row id for the
        // INTEGER PRIMARY KEY column; updateKeyAfterInsert later copies that id into the entity.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String recordGroupId = entity.getRecordGroupId();
        if (recordGroupId != null) {
            stmt.bindString(2, recordGroupId);
        }

        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(3, recordId);
        }

        String queueId = entity.getQueueId();
        if (queueId != null) {
            stmt.bindString(4, queueId);
        }

        String wardCode = entity.getWardCode();
        if (wardCode != null) {
            stmt.bindString(5, wardCode);
        }

        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(6, groupCode);
        }

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(7, patientId);
        }

        String visitId = entity.getVisitId();
        if (visitId != null) {
            stmt.bindString(8, visitId);
        }

        String visitNo = entity.getVisitNo();
        if (visitNo != null) {
            stmt.bindString(9, visitNo);
        }

        String nursingClassCode = entity.getNursingClassCode();
        if (nursingClassCode != null) {
            stmt.bindString(10, nursingClassCode);
        }

        String nursingClassName = entity.getNursingClassName();
        if (nursingClassName != null) {
            stmt.bindString(11, nursingClassName);
        }

        String bedLabel = entity.getBedLabel();
        if (bedLabel != null) {
            stmt.bindString(12, bedLabel);
        }

        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(13, patientName);
        }

        String patientSex = entity.getPatientSex();
        if (patientSex != null) {
            stmt.bindString(14, patientSex);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(15, path);
        }

        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(16, itemCode);
        }

        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(17, itemName);
        }

        String itemDescription = entity.getItemDescription();
        if (itemDescription != null) {
            stmt.bindString(18, itemDescription);
        }

        String itemValue = entity.getItemValue();
        if (itemValue != null) {
            stmt.bindString(19, itemValue);
        }

        Long timePoint = entity.getTimePoint();
        if (timePoint != null) {
            stmt.bindLong(20, timePoint);
        }

        Integer itemSortNo = entity.getItemSortNo();
        if (itemSortNo != null) {
            // The Integer is unboxed and widened to long here, since bindLong is the only integer
            // binder available.
            stmt.bindLong(21, itemSortNo);
        }

        String nurse = entity.getNurse();
        if (nurse != null) {
            stmt.bindString(22, nurse);
        }

        String nurseName = entity.getNurseName();
        if (nurseName != null) {
            stmt.bindString(23, nurseName);
        }

        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(24, itemType);
        }

        String importNursingRecordSheet = entity.getImportNursingRecordSheet();
        if (importNursingRecordSheet != null) {
            stmt.bindString(25, importNursingRecordSheet);
        }

        String docType = entity.getDocType();
        if (docType != null) {
            stmt.bindString(26, docType);
        }
        // Bound without a null check because getExecuteResult is used as a primitive. Slot 27 is
        // ordinal 26 plus one.
        stmt.bindLong(27, entity.getExecuteResult());

        Integer babyNo = entity.getBabyNo();
        if (babyNo != null) {
            stmt.bindLong(28, babyNo);
        }

        Long offlineUploadPkId = entity.getOfflineUploadPkId();
        if (offlineUploadPkId != null) {
            // Slot 29 is the last one, for ordinal 28; the statement greenDAO prepares must
            // therefore contain 29 placeholders in this order.
            stmt.bindLong(29, offlineUploadPkId);
        }
    }

    /**
     * Overload for greenDAO's DatabaseStatement wrapper. It mirrors the SQLiteStatement version
     * slot for slot, so any column change has to be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SelsaTixItem entity) {
        // Cleared for the same reason as in the other overload: the statement is reused, and stale
        // values must not leak into null fields.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }

        String recordGroupId = entity.getRecordGroupId();
        if (recordGroupId != null) {
            stmt.bindString(2, recordGroupId);
        }

        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(3, recordId);
        }

        String queueId = entity.getQueueId();
        if (queueId != null) {
            stmt.bindString(4, queueId);
        }

        String wardCode = entity.getWardCode();
        if (wardCode != null) {
            stmt.bindString(5, wardCode);
        }

        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(6, groupCode);
        }

        String patientId = entity.getPatientId();
        if (patientId != null) {
            stmt.bindString(7, patientId);
        }

        String visitId = entity.getVisitId();
        if (visitId != null) {
            stmt.bindString(8, visitId);
        }

        String visitNo = entity.getVisitNo();
        if (visitNo != null) {
            stmt.bindString(9, visitNo);
        }

        String nursingClassCode = entity.getNursingClassCode();
        if (nursingClassCode != null) {
            stmt.bindString(10, nursingClassCode);
        }

        String nursingClassName = entity.getNursingClassName();
        if (nursingClassName != null) {
            stmt.bindString(11, nursingClassName);
        }
        String bedLabel = entity.getBedLabel();
        if (bedLabel != null) {
            stmt.bindString(12, bedLabel);
        }

        String patientName = entity.getPatientName();
        if (patientName != null) {
            stmt.bindString(13, patientName);
        }

        String patientSex = entity.getPatientSex();
        if (patientSex != null) {
            stmt.bindString(14, patientSex);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(15, path);
        }

        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(16, itemCode);
        }

        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(17, itemName);
        }

        String itemDescription = entity.getItemDescription();
        if (itemDescription != null) {
            stmt.bindString(18, itemDescription);
        }

        String itemValue = entity.getItemValue();
        if (itemValue != null) {
            stmt.bindString(19, itemValue);
        }

        Long timePoint = entity.getTimePoint();
        if (timePoint != null) {
            stmt.bindLong(20, timePoint);
        }

        Integer itemSortNo = entity.getItemSortNo();
        if (itemSortNo != null) {
            stmt.bindLong(21, itemSortNo);
        }

        String nurse = entity.getNurse();
        if (nurse != null) {
            stmt.bindString(22, nurse);
        }

        String nurseName = entity.getNurseName();
        if (nurseName != null) {
            stmt.bindString(23, nurseName);
        }

        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(24, itemType);
        }

        String importNursingRecordSheet = entity.getImportNursingRecordSheet();
        if (importNursingRecordSheet != null) {
            stmt.bindString(25, importNursingRecordSheet);
        }

        String docType = entity.getDocType();
        if (docType != null) {
            stmt.bindString(26, docType);
        }
        // executeResult is again bound unconditionally into slot 27, keeping this overload
        // identical to the SQLiteStatement one.
        stmt.bindLong(27, entity.getExecuteResult());

        Integer babyNo = entity.getBabyNo();
        if (babyNo != null) {
            stmt.bindLong(28, babyNo);
        }

        Long offlineUploadPkId = entity.getOfflineUploadPkId();
        if (offlineUploadPkId != null) {
            stmt.bindLong(29, offlineUploadPkId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row, so _id is at offset
        // + 0. For example, offset 0 reads column 0, and a NULL there yields a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SelsaTixItem readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, whose parameter order must
        // match these column offsets exactly. Each nullable column is checked with isNull first,
        // because getLong and getInt return primitives and could not otherwise represent a SQL
        // NULL.
        SelsaTixItem entity = new SelsaTixItem(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recordGroupId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recordId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // queueId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wardCode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupCode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // patientId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // visitId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // visitNo
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // nursingClassCode
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // nursingClassName
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // bedLabel
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // patientName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // patientSex
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // path
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // itemCode
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // itemName
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // itemDescription
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // itemValue
                cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // timePoint
                cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // itemSortNo
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // nurse
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // nurseName
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // itemType
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // importNursingRecordSheet
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // docType
                cursor.getInt(offset + 26), // executeResult
                cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // babyNo
                cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28) // offlineUploadPkId
        );
        // Each call returns a fresh object; the overload below instead fills an instance the
        // caller already holds.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SelsaTixItem entity, int offset) {
        // This in-place variant overwrites every field of an existing entity, including setting
        // fields to null when their column is NULL, so no value from before the read survives.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordGroupId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecordId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQueueId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWardCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPatientId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVisitId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVisitNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNursingClassCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNursingClassName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBedLabel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPatientName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPatientSex(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPath(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setItemCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setItemName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setItemDescription(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setItemValue(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTimePoint(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setItemSortNo(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setNurse(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setNurseName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setItemType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setImportNursingRecordSheet(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDocType(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // Read without isNull because the NOT NULL column always holds a value; this must stay in
        // step with the primitive int property and the unconditional bind.
        entity.setExecuteResult(cursor.getInt(offset + 26));
        entity.setBabyNo(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setOfflineUploadPkId(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(SelsaTixItem entity, long rowId) {
        // rowId is the id SQLite reported for the inserted row. Since _id is the row-id alias they
        // are the same number: inserting with _id null and receiving rowId 42 sets _id to 42 and
        // returns 42.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(SelsaTixItem entity) {
        // A null entity yields a null key instead of throwing, so callers can ask for the key of a
        // possibly missing object.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SelsaTixItem entity) {
        // Unlike getKey, this dereferences entity directly, so it must be given a non-null entity.
        // A true result means _id has been set, which greenDAO's save uses to choose between an
        // update and an insert.
        return entity.get_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that instances of this entity can be changed after
        // creation, which the setter-based readEntity overload and updateKeyAfterInsert depend on.
        return true;
    }

}
