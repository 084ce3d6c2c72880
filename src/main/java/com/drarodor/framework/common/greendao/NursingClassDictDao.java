/*
 * Persists NursingClassDict objects in the NURSING_CLASS_DICT table, which has an "_id" integer
 * key followed by six nullable text columns for code, name, color, text color, icon and alias. The
 * greenDAO base class calls bindValues to copy an entity into insert and update statements. It
 * calls readKey and the two readEntity overloads to build or refresh entities from cursor rows,
 * and updateKeyAfterInsert to store the new row id on the entity. One column order runs through
 * all of them: Properties ordinal n, the nth column in CREATE TABLE, cursor column offset+n, and
 * bind index n+1. Adding or reordering a column means changing Properties, createTable, both
 * bindValues overloads and both readEntity overloads together.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NURSING_CLASS_DICT".
 */
public class NursingClassDictDao extends AbstractDao<NursingClassDict, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, because the SQL strings do
     * not use this constant.
     */
    public static final String TABLENAME = "NURSING_CLASS_DICT";

    /**
     * Properties of entity NursingClassDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key at ordinal 0 in "_id". The six text properties follow at ordinals
         * 1 to 6 in the same order as the CREATE TABLE columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property NursingClassCode = new Property(1, String.class, "nursingClassCode", false, "NURSING_CLASS_CODE");
        public final static Property NursingClassName = new Property(2, String.class, "nursingClassName", false, "NURSING_CLASS_NAME");
        /**
         * Color, text color and icon are stored as plain TEXT, and the table places no format rule
         * on their contents.
         */
        public final static Property NursingClassColor = new Property(3, String.class, "nursingClassColor", false, "NURSING_CLASS_COLOR");
        public final static Property NursingClassTextColor = new Property(4, String.class, "nursingClassTextColor", false, "NURSING_CLASS_TEXT_COLOR");
        public final static Property NursingClassIcon = new Property(5, String.class, "nursingClassIcon", false, "NURSING_CLASS_ICON");
        public final static Property NursingClassAlias = new Property(6, String.class, "nursingClassAlias", false, "NURSING_CLASS_ALIAS");
    }

    public NursingClassDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema changes nothing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No text column is NOT NULL, so any field left null in the entity is stored as SQL NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NURSING_CLASS_DICT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NURSING_CLASS_CODE\" TEXT ," + // 1: nursingClassCode
                "\"NURSING_CLASS_NAME\" TEXT ," + // 2: nursingClassName
                "\"NURSING_CLASS_COLOR\" TEXT ," + // 3: nursingClassColor
                "\"NURSING_CLASS_TEXT_COLOR\" TEXT ," + // 4: nursingClassTextColor
                "\"NURSING_CLASS_ICON\" TEXT ," + // 5: nursingClassIcon
                "\"NURSING_CLASS_ALIAS\" TEXT);"); // 6: nursingClassAlias
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NURSING_CLASS_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NursingClassDict entity) {
        // Each of the seven fields is bound only if non-null, so the statement must be cleared
        // first. Otherwise a reused statement could keep, say, the previous entity's alias when
        // this entity's alias is null.
        stmt.clearBindings();

        Long id = entity.getId();
        // When the id is null, "_id" stays NULL and SQLite assigns the row id for this INTEGER
        // PRIMARY KEY column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String nursingClassCode = entity.getNursingClassCode();
        if (nursingClassCode != null) {
            // Bind indices are one more than the ordinal because SQLite parameters start at 1.
            // Code (ordinal 1) binds at 2, and alias (ordinal 6) binds at 7.
            stmt.bindString(2, nursingClassCode);
        }

        String nursingClassName = entity.getNursingClassName();
        if (nursingClassName != null) {
            stmt.bindString(3, nursingClassName);
        }

        // Color is ordinal 3 and text color ordinal 4, so they bind at 4 and 5. Swapping either
        // index would store one in the other's column.
        String nursingClassColor = entity.getNursingClassColor();
        if (nursingClassColor != null) {
            stmt.bindString(4, nursingClassColor);
        }

        String nursingClassTextColor = entity.getNursingClassTextColor();
        if (nursingClassTextColor != null) {
            stmt.bindString(5, nursingClassTextColor);
        }

        String nursingClassIcon = entity.getNursingClassIcon();
        if (nursingClassIcon != null) {
            stmt.bindString(6, nursingClassIcon);
        }

        String nursingClassAlias = entity.getNursingClassAlias();
        if (nursingClassAlias != null) {
            // Index 7 is the last parameter and matches the seventh column in createTable.
            stmt.bindString(7, nursingClassAlias);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NursingClassDict entity) {
        // Repeats the DatabaseStatement overload for a raw Android SQLiteStatement. Both must list
        // the same fields at the same indices.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String nursingClassCode = entity.getNursingClassCode();
        if (nursingClassCode != null) {
            stmt.bindString(2, nursingClassCode);
        }

        String nursingClassName = entity.getNursingClassName();
        if (nursingClassName != null) {
            stmt.bindString(3, nursingClassName);
        }

        String nursingClassColor = entity.getNursingClassColor();
        if (nursingClassColor != null) {
            stmt.bindString(4, nursingClassColor);
        }

        String nursingClassTextColor = entity.getNursingClassTextColor();
        if (nursingClassTextColor != null) {
            stmt.bindString(5, nursingClassTextColor);
        }

        String nursingClassIcon = entity.getNursingClassIcon();
        if (nursingClassIcon != null) {
            stmt.bindString(6, nursingClassIcon);
        }

        String nursingClassAlias = entity.getNursingClassAlias();
        if (nursingClassAlias != null) {
            stmt.bindString(7, nursingClassAlias);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at the offset, yielding null for SQL NULL, so the base class
        // can get a key without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NursingClassDict readEntity(Cursor cursor, int offset) {
        // Every column is read at offset plus its ordinal, and SQL NULL becomes a Java null. With
        // offset 2, for example, the alias comes from cursor column 8, which lets this entity be
        // read from a row whose first columns belong to something else.
        NursingClassDict entity = new NursingClassDict( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nursingClassCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nursingClassName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nursingClassColor
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nursingClassTextColor
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nursingClassIcon
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // nursingClassAlias
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NursingClassDict entity, int offset) {
        // Overwrites all seven fields of an existing instance, including the id, with the same
        // column positions as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNursingClassCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNursingClassName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNursingClassColor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNursingClassTextColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNursingClassIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNursingClassAlias(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(NursingClassDict entity, long rowId) {
        // Stores the SQLite-assigned row id on the entity so that later updates and deletes can
        // find the row by key, and returns the same value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NursingClassDict entity) {
        // A null entity gives a null key rather than a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NursingClassDict entity) {
        // Unlike getKey, this method needs a non-null entity. It is false until the id is set,
        // either by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
