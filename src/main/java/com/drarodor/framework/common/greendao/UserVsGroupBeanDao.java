/*
 * Maps UserVsGroupBean entities to rows of the USER_VS_GROUP_BEAN table for greenDAO's
 * AbstractDao, following the same flow as the DAO above. The DDL helpers create and drop the
 * table, bindValues fills write statements, updateKeyAfterInsert stores the new rowid, and
 * readEntity and readKey read cursor rows. Its nine columns are a Long key and eight nullable
 * strings. The CREATE statement, the Property ordinals, the bind indices and the cursor offsets
 * all share that column order and must be changed together.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.commonBean.mobilenurese.UserVsGroupBean;

import app.dao.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "USER_VS_GROUP_BEAN".
*/
public class UserVsGroupBeanDao extends AbstractDao<UserVsGroupBean, Long> {

    /**
     * createTable and dropTable repeat this name as a quoted literal instead of using the
     * constant.
     */
    public static final String TABLENAME = "USER_VS_GROUP_BEAN";

    /**
     * Properties of entity UserVsGroupBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Key property: ordinal 0, primary-key flag true, stored in the lowercase _id column
         * although the Java field is id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HosId = new Property(1, String.class, "hosId", false, "HOS_ID");
        public final static Property GroupName = new Property(2, String.class, "groupName", false, "GROUP_NAME");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property GroupCode = new Property(5, String.class, "groupCode", false, "GROUP_CODE");
        public final static Property GroupType = new Property(6, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property WardCode = new Property(7, String.class, "wardCode", false, "WARD_CODE");
        public final static Property WardName = new Property(8, String.class, "wardName", false, "WARD_NAME");
    }


    public UserVsGroupBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty prefix unless ifNotExists is true, which gives CREATE TABLE IF NOT EXISTS.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is an alias of the rowid. No column is NOT NULL, so any field
        // may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_VS_GROUP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"HOS_ID\" TEXT," + // 1: hosId
                "\"GROUP_NAME\" TEXT," + // 2: groupName
                "\"USER_ID\" TEXT," + // 3: userId
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"GROUP_CODE\" TEXT," + // 5: groupCode
                "\"GROUP_TYPE\" TEXT," + // 6: groupType
                "\"WARD_CODE\" TEXT," + // 7: wardCode
                "\"WARD_NAME\" TEXT);"); // 8: wardName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is skipped; otherwise execSQL fails on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_VS_GROUP_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * The bind index is the property ordinal plus one; for example wardName, ordinal 8, binds at
     * 9.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserVsGroupBean entity) {
        // Null fields are skipped below, so clearing first turns each skipped slot into NULL
        // rather than leaving the last entity's value there.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays NULL, so SQLite picks the rowid on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hosId = entity.getHosId();
        if (hosId != null) {
            stmt.bindString(2, hosId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(6, groupCode);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(7, groupType);
        }
 
        String wardCode = entity.getWardCode();
        if (wardCode != null) {
            stmt.bindString(8, wardCode);
        }
 
        String wardName = entity.getWardName();
        if (wardName != null) {
            stmt.bindString(9, wardName);
        }
    }

    /**
     * Mirror of the SQLiteStatement overload for the DatabaseStatement wrapper; the two must stay
     * in step, index for index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserVsGroupBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String hosId = entity.getHosId();
        if (hosId != null) {
            stmt.bindString(2, hosId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(3, groupName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(6, groupCode);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(7, groupType);
        }
 
        String wardCode = entity.getWardCode();
        if (wardCode != null) {
            stmt.bindString(8, wardCode);
        }
 
        String wardName = entity.getWardName();
        if (wardName != null) {
            stmt.bindString(9, wardName);
        }
    }

    /**
     * Gives null for a null entity as well as for an entity that was never inserted.
     */
    @Override
    public Long getKey(UserVsGroupBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True after a manual setId or after updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(UserVsGroupBean entity) {
        return entity.getId() != null;
    }

    /**
     * Field n sits in cursor column offset + n; with offset 0, wardName is column 8. Each column
     * is tested with isNull, so SQL NULL becomes a Java null.
     */
    @Override
    public UserVsGroupBean readEntity(Cursor cursor, int offset) {
        UserVsGroupBean entity = new UserVsGroupBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hosId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // groupName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // groupCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // groupType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // wardCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // wardName
        );
        return entity;
    }
     
    /**
     * Sets all nine fields, nulls included, so an entity that is reused keeps nothing from its
     * previous row.
     */
    @Override
    public void readEntity(Cursor cursor, UserVsGroupBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHosId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGroupName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWardCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWardName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /**
     * Reads the key column alone, at offset, without building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Writes the rowid returned by the insert back into the entity. An insert with a null id that
     * SQLite stores as rowid 7 leaves id equal to 7 and returns 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserVsGroupBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * True, in line with updateKeyAfterInsert and the in-place readEntity, which both modify
     * existing entities.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
