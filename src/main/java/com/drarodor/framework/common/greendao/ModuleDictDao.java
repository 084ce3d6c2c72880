/*
 * Maps ModuleDict objects to the MODULE_DICT table, which has an "_id" integer key and four
 * nullable text columns. The base greenDAO DAO uses createTable and dropTable for the schema,
 * bindValues to fill insert and update statements, and readKey and readEntity to turn cursor rows
 * into entities. bindValues fills only the four text columns, so SQLite assigns "_id" on every
 * insert. readKey and the two-argument readEntity read "_id" back from the cursor. The key hooks
 * give no key for any instance: updateKeyAfterInsert stores nothing, getKey returns null and
 * hasKey returns false.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.ModuleDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MODULE_DICT".
 */
public class ModuleDictDao extends AbstractDao<ModuleDict, Long> {

    /**
     * Must equal the table name in the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "MODULE_DICT";

    /**
     * Properties of entity ModuleDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The entity field itself is named "_id", so this constant keeps that name rather than Id.
         * Ordinals 1 to 4 are the text columns in CREATE TABLE order.
         */
        public final static Property _id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property ModuleId = new Property(1, String.class, "moduleId", false, "MODULE_ID");
        public final static Property ModuleName = new Property(2, String.class, "moduleName", false, "MODULE_NAME");
        public final static Property ModuleType = new Property(3, String.class, "moduleType", false, "MODULE_TYPE");
        public final static Property OperationType = new Property(4, String.class, "operationType", false, "OPERATION_TYPE");
    }

    public ModuleDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // A true flag makes creation a no-op on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODULE_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _id
                "\"MODULE_ID\" TEXT ," + // 1: moduleId
                "\"MODULE_NAME\" TEXT ," + // 2: moduleName
                "\"MODULE_TYPE\" TEXT ," + // 3: moduleType
                "\"OPERATION_TYPE\" TEXT);"); // 4: operationType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODULE_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ModuleDict entity) {
        // Clearing leaves every parameter NULL before binding. That includes index 1, "_id", which
        // this method never binds, and any text field that is null.
        stmt.clearBindings();

        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            // Binding starts at index 2 because moduleId is ordinal 1. The "_id" slot stays NULL,
            // so SQLite chooses the row id on insert.
            stmt.bindString(2, moduleId);
        }

        String moduleName = entity.getModuleName();
        if (moduleName != null) {
            stmt.bindString(3, moduleName);
        }

        String moduleType = entity.getModuleType();
        if (moduleType != null) {
            stmt.bindString(4, moduleType);
        }

        String operationType = entity.getOperationType();
        if (operationType != null) {
            // operationType is ordinal 4 and binds at index 5, the last parameter.
            stmt.bindString(5, operationType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ModuleDict entity) {
        // Uses the same binding as the DatabaseStatement overload, again leaving index 1 unbound.
        stmt.clearBindings();

        String moduleId = entity.getModuleId();
        if (moduleId != null) {
            stmt.bindString(2, moduleId);
        }

        String moduleName = entity.getModuleName();
        if (moduleName != null) {
            stmt.bindString(3, moduleName);
        }

        String moduleType = entity.getModuleType();
        if (moduleType != null) {
            stmt.bindString(4, moduleType);
        }

        String operationType = entity.getOperationType();
        if (operationType != null) {
            stmt.bindString(5, operationType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads "_id" from the cursor, giving null for SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ModuleDict readEntity(Cursor cursor, int offset) {
        // This path passes the stored "_id" into the constructor along with the four text columns,
        // each read at offset plus its ordinal.
        ModuleDict entity = new ModuleDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // moduleId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // moduleName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // moduleType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // operationType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ModuleDict entity, int offset) {
        // Only columns 1 to 4 are copied, so an instance refreshed this way keeps whatever _id it
        // already had.
        entity.setModuleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setModuleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setModuleType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOperationType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ModuleDict entity, long rowId) {
        // Returns the new row id without setting it on the entity.
        return rowId;
    }

    @Override
    public Long getKey(ModuleDict entity) {
        // Returns null for every entity, including non-null ones.
        return null;
    }

    @Override
    public boolean hasKey(ModuleDict entity) {
        // Returns false for every entity, whatever its fields hold.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
