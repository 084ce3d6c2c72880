/*
 * Maps PatientConditionDict objects to the SQLite table PATIENT_CONDITION_DICT for greenDAO. Each
 * row holds a Long key and three text columns: patientConditionCode, patientConditionName and
 * patientConditionAlias. None of the columns is declared NOT NULL, so every field can be null. The
 * binders skip null fields, and the readers test each column with isNull. Bind index is ordinal
 * plus one and cursor index is offset plus ordinal, so the Properties, the CREATE TABLE order and
 * these methods have to change together.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PATIENT_CONDITION_DICT".
 */
public class PatientConditionDictDao extends AbstractDao<PatientConditionDict, Long> {

    /**
     * The same name is written out literally in createTable and dropTable; keep them in step when
     * renaming.
     */
    public static final String TABLENAME = "PATIENT_CONDITION_DICT";

    /**
     * Properties of entity PatientConditionDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag on ordinal 0 is what makes id the entity key read by readKey and
         * getKey.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PatientConditionCode = new Property(1, String.class, "patientConditionCode", false, "PATIENT_CONDITION_CODE");
        public final static Property PatientConditionName = new Property(2, String.class, "patientConditionName", false, "PATIENT_CONDITION_NAME");
        public final static Property PatientConditionAlias = new Property(3, String.class, "patientConditionAlias", false, "PATIENT_CONDITION_ALIAS");
    }

    public PatientConditionDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists true, the statement does nothing when the table is already there; false
        // makes SQLite fail on an existing table.
        db.execSQL("CREATE TABLE " + constraint + "\"PATIENT_CONDITION_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PATIENT_CONDITION_CODE\" TEXT ," + // 1: patientConditionCode
                "\"PATIENT_CONDITION_NAME\" TEXT ," + // 2: patientConditionName
                "\"PATIENT_CONDITION_ALIAS\" TEXT);"); // 3: patientConditionAlias
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PATIENT_CONDITION_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PatientConditionDict entity) {
        // Clearing is needed because null fields are simply not bound. Without it, a reused
        // statement would keep the previous entity's string in that slot.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving parameter 1 unbound stores NULL in _id, and SQLite then assigns a new rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String patientConditionCode = entity.getPatientConditionCode();
        if (patientConditionCode != null) {
            stmt.bindString(2, patientConditionCode);
        }

        String patientConditionName = entity.getPatientConditionName();
        if (patientConditionName != null) {
            stmt.bindString(3, patientConditionName);
        }

        String patientConditionAlias = entity.getPatientConditionAlias();
        if (patientConditionAlias != null) {
            stmt.bindString(4, patientConditionAlias);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload on a raw Android SQLiteStatement; the two must bind
     * identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PatientConditionDict entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String patientConditionCode = entity.getPatientConditionCode();
        if (patientConditionCode != null) {
            stmt.bindString(2, patientConditionCode);
        }

        String patientConditionName = entity.getPatientConditionName();
        if (patientConditionName != null) {
            stmt.bindString(3, patientConditionName);
        }

        String patientConditionAlias = entity.getPatientConditionAlias();
        if (patientConditionAlias != null) {
            stmt.bindString(4, patientConditionAlias);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset plus 0, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PatientConditionDict readEntity(Cursor cursor, int offset) {
        // Every column, including the key, passes through an isNull check, so a row of all NULLs
        // yields an entity with four null fields. With offset 4, the alias is read from index 7.
        PatientConditionDict entity = new PatientConditionDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // patientConditionCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // patientConditionName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // patientConditionAlias
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PatientConditionDict entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPatientConditionCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPatientConditionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPatientConditionAlias(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(PatientConditionDict entity, long rowId) {
        // The rowid equals _id because that column aliases the rowid; writing it back lets later
        // calls treat the entity as stored.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PatientConditionDict entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PatientConditionDict entity) {
        // Unlike getKey, this dereferences the entity, so it must not be null; a null id means no
        // key has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true declares the entity changeable through setters, as updateKeyAfterInsert and the
        // three-argument readEntity require.
        return true;
    }

}
