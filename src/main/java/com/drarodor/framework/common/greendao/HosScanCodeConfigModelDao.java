/*
 * Persists HosScanCodeConfigModel entities in a five-column SQLite table via greenDAO's
 * AbstractDao. Unlike a bare mapping DAO, it keeps the DaoSession it was built with and hands it
 * to each entity that AbstractDao attaches. The bindValues overloads write the id and four text
 * fields by one-based index. The readEntity methods read them back at offset plus ordinal.
 * createTable and dropTable manage the schema with the same column order that Properties declares.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.scan.model.HosScanCodeConfigModel;

import app.dao.DaoSession;

import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class HosScanCodeConfigModelDao extends AbstractDao<HosScanCodeConfigModel, Long> {

    /**
     * Same table name as used in createTable and dropTable.
     */
    public static final String TABLENAME = "HOS_SCAN_CODE_CONFIG_MODEL";

    /**
     * Properties of entity HosScanCodeConfigModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag; the column name is "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HosId = new Property(1, String.class, "hosId", false, "HOS_ID");
        public final static Property HosName = new Property(2, String.class, "hosName", false, "HOS_NAME");
        public final static Property CommonPatientCodePrefix = new Property(3, String.class, "commonPatientCodePrefix", false, "COMMON_PATIENT_CODE_PREFIX");
        public final static Property CommonOrderCodePrefix = new Property(4, String.class, "commonOrderCodePrefix", false, "COMMON_ORDER_CODE_PREFIX");
    }

    /**
     * Held so attachEntity can give each attached entity the same session this DAO belongs to.
     */
    private DaoSession daoSession;


    public HosScanCodeConfigModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Also passed to super; this copy is the one attachEntity reads.
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation a no-op instead of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // "_id" is the rowid alias; HOS_ID and the prefix columns are plain TEXT with no
        // uniqueness or NOT NULL rule, so duplicate or null hosId rows are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"HOS_SCAN_CODE_CONFIG_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HOS_ID\" TEXT," + // 1: hosId
                "\"HOS_NAME\" TEXT," + // 2: hosName
                "\"COMMON_PATIENT_CODE_PREFIX\" TEXT," + // 3: commonPatientCodePrefix
                "\"COMMON_ORDER_CODE_PREFIX\" TEXT);"); // 4: commonOrderCodePrefix
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and its rows; ifExists false throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOS_SCAN_CODE_CONFIG_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void attachEntity(HosScanCodeConfigModel entity) {
        // The base behaviour runs first, then the entity receives the DAO's session.
        super.attachEntity(entity);
        // Gives the entity this DAO's session through its __setDaoSession method.
        entity.__setDaoSession(daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HosScanCodeConfigModel entity) {
        // Null fields are not bound, so clearing stops a previous entity's values from reaching
        // this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Index 1 is ordinal 0; each later field sits at its ordinal plus one.
            stmt.bindLong(1, id);
        }

        String hosId = entity.getHosId();
        if (hosId != null) {
            stmt.bindString(2, hosId);
        }

        String hosName = entity.getHosName();
        if (hosName != null) {
            stmt.bindString(3, hosName);
        }

        String commonPatientCodePrefix = entity.getCommonPatientCodePrefix();
        if (commonPatientCodePrefix != null) {
            stmt.bindString(4, commonPatientCodePrefix);
        }

        String commonOrderCodePrefix = entity.getCommonOrderCodePrefix();
        if (commonOrderCodePrefix != null) {
            // commonOrderCodePrefix is ordinal 4, bound at index 5.
            stmt.bindString(5, commonOrderCodePrefix);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HosScanCodeConfigModel entity) {
        // Same field order and null handling as the SQLiteStatement overload above.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String hosId = entity.getHosId();
        if (hosId != null) {
            stmt.bindString(2, hosId);
        }

        String hosName = entity.getHosName();
        if (hosName != null) {
            stmt.bindString(3, hosName);
        }

        String commonPatientCodePrefix = entity.getCommonPatientCodePrefix();
        if (commonPatientCodePrefix != null) {
            stmt.bindString(4, commonPatientCodePrefix);
        }

        String commonOrderCodePrefix = entity.getCommonOrderCodePrefix();
        if (commonOrderCodePrefix != null) {
            stmt.bindString(5, commonOrderCodePrefix);
        }
    }

    @Override
    public Long getKey(HosScanCodeConfigModel entity) {
        // Returns null rather than throwing when the entity itself is null.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(HosScanCodeConfigModel entity) {
        // A null entity throws here, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    public HosScanCodeConfigModel readEntity(Cursor cursor, int offset) {
        // Reads columns offset..offset+4 in Properties order, turning SQL NULL into Java null.
        HosScanCodeConfigModel entity = new HosScanCodeConfigModel(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hosId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // hosName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // commonPatientCodePrefix
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // commonOrderCodePrefix
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HosScanCodeConfigModel entity, int offset) {
        // Updates the given instance in place, setting every field including nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHosId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHosName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCommonPatientCodePrefix(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCommonOrderCodePrefix(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(HosScanCodeConfigModel entity, long rowId) {
        // Copies the rowid from the insert into the entity, which matches its "_id".
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
