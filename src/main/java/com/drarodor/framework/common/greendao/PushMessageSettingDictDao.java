/*
 * Maps PushMessageSettingDict objects to rows of the PUSH_MESSAGE_SETTING_DICT SQLite table and
 * back, keyed by a Long id held in the _id column. The static createTable and dropTable run the
 * DDL, whose column order matches the Properties ordinals. The bindValues overloads write entity
 * fields into statement slots numbered ordinal + 1, while the readEntity overloads and readKey
 * read them back from cursor column offset + ordinal. After an insert, updateKeyAfterInsert copies
 * the new row id into the entity, so later updates and deletes of that object find its row.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.commonbusiness.dict.PushMessageSettingDict;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import app.dao.DaoSession;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "PUSH_MESSAGE_SETTING_DICT".
*/
public class PushMessageSettingDictDao extends AbstractDao<PushMessageSettingDict, Long> {

    public static final String TABLENAME = "PUSH_MESSAGE_SETTING_DICT";

    /**
     * Properties of entity PushMessageSettingDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal. It must match the column's
         * position in createTable and, plus one, its bind slot in bindValues. Changing one without
         * the others misplaces data.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MessageName = new Property(1, String.class, "messageName", false, "MESSAGE_NAME");
        public final static Property DeleteFlag = new Property(2, String.class, "deleteFlag", false, "DELETE_FLAG");
        public final static Property NetType = new Property(3, String.class, "netType", false, "NET_TYPE");
        public final static Property MessageCode = new Property(4, String.class, "messageCode", false, "MESSAGE_CODE");
        /**
         * This is a primitive int, so the column is NOT NULL and bindValues always binds it,
         * unlike the nullable String columns.
         */
        public final static Property MessageSortNo = new Property(5, int.class, "messageSortNo", false, "MESSAGE_SORT_NO");
    }


    public PushMessageSettingDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this adds IF NOT EXISTS, so calling it when the table already
        // exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_MESSAGE_SETTING_DICT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"MESSAGE_NAME\" TEXT," + // 1: messageName
                "\"DELETE_FLAG\" TEXT," + // 2: deleteFlag
                "\"NET_TYPE\" TEXT," + // 3: netType
                "\"MESSAGE_CODE\" TEXT," + // 4: messageCode
                "\"MESSAGE_SORT_NO\" INTEGER NOT NULL );"); // 5: messageSortNo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_MESSAGE_SETTING_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushMessageSettingDict entity) {
        // Statements are reused across entities. Clearing first makes any slot skipped below for a
        // null field bind as SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, so on insert SQLite picks the key itself.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String messageName = entity.getMessageName();
        if (messageName != null) {
            stmt.bindString(2, messageName);
        }
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(3, deleteFlag);
        }
 
        String netType = entity.getNetType();
        if (netType != null) {
            stmt.bindString(4, netType);
        }
 
        String messageCode = entity.getMessageCode();
        if (messageCode != null) {
            stmt.bindString(5, messageCode);
        }
        // Bound unconditionally, so a sort number of 0 is stored as 0, never as NULL.
        stmt.bindLong(6, entity.getMessageSortNo());
    }

    /**
     * Binds exactly as the SQLiteStatement overload does, but through the Database statement
     * wrapper, so both overloads must change together when columns change.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PushMessageSettingDict entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String messageName = entity.getMessageName();
        if (messageName != null) {
            stmt.bindString(2, messageName);
        }
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(3, deleteFlag);
        }
 
        String netType = entity.getNetType();
        if (netType != null) {
            stmt.bindString(4, netType);
        }
 
        String messageCode = entity.getMessageCode();
        if (messageCode != null) {
            stmt.bindString(5, messageCode);
        }
        stmt.bindLong(6, entity.getMessageSortNo());
    }

    @Override
    public Long getKey(PushMessageSettingDict entity) {
        // A null entity yields null here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushMessageSettingDict entity) {
        return entity.getId() != null;
    }

    @Override
    public PushMessageSettingDict readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns starting at offset, so the row may begin anywhere in a
        // wider cursor. Each nullable column maps SQL NULL to Java null through isNull before
        // reading.
        PushMessageSettingDict entity = new PushMessageSettingDict(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // messageName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deleteFlag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // netType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // messageCode
            cursor.getInt(offset + 5) // messageSortNo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PushMessageSettingDict entity, int offset) {
        // Refreshes an existing instance in place, using the same column positions and null
        // handling as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMessageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeleteFlag(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNetType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMessageCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessageSortNo(cursor.getInt(offset + 5));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column, giving null when it is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected final Long updateKeyAfterInsert(PushMessageSettingDict entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so it is SQLite's rowid. For example, inserting an entity
        // whose id is null and which SQLite numbers 7 leaves entity.getId() equal to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets updates be issued for entities of this table.
        return true;
    }
    
}
