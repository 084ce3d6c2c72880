/*
 * Maps ScanCodeFormatDict objects to rows of SCAN_CODE_FORMAT_DICT, keyed by a Long id in _id. It
 * has fifteen columns whose order is shared by createTable, the Properties ordinals, the
 * bindValues slots and the readEntity cursor positions. Three List<String> fields are kept as
 * TEXT: on write each list passes through its own JsonListConverter's toJson, and on read
 * fromJsonList turns the stored text back into a list. When the base DAO attaches an entity, it is
 * also handed the DaoSession given to the constructor. A lazily built, cached query returns the
 * rows whose HOS_LONG_ID equals a given value.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.scan.model.ScanCodeFormatDict;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.DaoSession;

import app.json.JsonListConverter;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "SCAN_CODE_FORMAT_DICT".
*/
public class ScanCodeFormatDictDao extends AbstractDao<ScanCodeFormatDict, Long> {

    public static final String TABLENAME = "SCAN_CODE_FORMAT_DICT";

    /**
     * Properties of entity ScanCodeFormatDict.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It must equal the column's position in
         * createTable and the cursor index used in readEntity, and plus one it gives the bind slot
         * in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CodeType = new Property(1, String.class, "codeType", false, "CODE_TYPE");
        /**
         * Integer rather than int, so CODE_LENGTH allows NULL and the read paths give null for it
         * instead of a number.
         */
        public final static Property CodeLength = new Property(2, Integer.class, "codeLength", false, "CODE_LENGTH");
        public final static Property CodeDataType = new Property(3, String.class, "codeDataType", false, "CODE_DATA_TYPE");
        public final static Property CodeTypeName = new Property(4, String.class, "codeTypeName", false, "CODE_TYPE_NAME");
        /**
         * Typed String because the column holds the converter's text form of the entity's list, so
         * query conditions on this property compare against that text.
         */
        public final static Property ConstantPrefixList = new Property(5, String.class, "constantPrefixList", false, "CONSTANT_PREFIX_LIST");
        public final static Property PrefixSeparator = new Property(6, String.class, "prefixSeparator", false, "PREFIX_SEPARATOR");
        public final static Property PrefixLength = new Property(7, Integer.class, "prefixLength", false, "PREFIX_LENGTH");
        public final static Property PrefixDeleteFlag = new Property(8, String.class, "prefixDeleteFlag", false, "PREFIX_DELETE_FLAG");
        public final static Property ExcludePrefixList = new Property(9, String.class, "excludePrefixList", false, "EXCLUDE_PREFIX_LIST");
        public final static Property IncludeContent = new Property(10, String.class, "includeContent", false, "INCLUDE_CONTENT");
        public final static Property ExcludeContentList = new Property(11, String.class, "excludeContentList", false, "EXCLUDE_CONTENT_LIST");
        public final static Property ConstantSuffix = new Property(12, String.class, "constantSuffix", false, "CONSTANT_SUFFIX");
        public final static Property SuffixDeleteFlag = new Property(13, String.class, "suffixDeleteFlag", false, "SUFFIX_DELETE_FLAG");
        /**
         * The column that the cached query in _queryHosScanCodeConfigModel_CodeFormatList filters
         * on.
         */
        public final static Property HosLongId = new Property(14, Long.class, "hosLongId", false, "HOS_LONG_ID");
    }

    /**
     * There is one converter per list column, and each handles both writing and reading for its
     * own column.
     */
    private final JsonListConverter constantPrefixListConverter = new JsonListConverter();
    private final JsonListConverter excludePrefixListConverter = new JsonListConverter();
    private final JsonListConverter excludeContentListConverter = new JsonListConverter();

    /**
     * Kept so that attachEntity can hand this session to each entity the DAO attaches.
     */
    private DaoSession daoSession;

    /**
     * Null until the first call of _queryHosScanCodeConfigModel_CodeFormatList builds it under
     * this DAO's lock. After that it is reused for every call.
     */
    private Query<ScanCodeFormatDict> hosLongIdQuery;

    public ScanCodeFormatDictDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // The base class receives the session too, but this copy is what attachEntity uses.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_CODE_FORMAT_DICT\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CODE_TYPE\" TEXT," + // 1: codeType
                "\"CODE_LENGTH\" INTEGER," + // 2: codeLength
                "\"CODE_DATA_TYPE\" TEXT," + // 3: codeDataType
                "\"CODE_TYPE_NAME\" TEXT," + // 4: codeTypeName
                "\"CONSTANT_PREFIX_LIST\" TEXT," + // 5: constantPrefixList
                "\"PREFIX_SEPARATOR\" TEXT," + // 6: prefixSeparator
                "\"PREFIX_LENGTH\" INTEGER," + // 7: prefixLength
                "\"PREFIX_DELETE_FLAG\" TEXT," + // 8: prefixDeleteFlag
                "\"EXCLUDE_PREFIX_LIST\" TEXT," + // 9: excludePrefixList
                "\"INCLUDE_CONTENT\" TEXT," + // 10: includeContent
                "\"EXCLUDE_CONTENT_LIST\" TEXT," + // 11: excludeContentList
                "\"CONSTANT_SUFFIX\" TEXT," + // 12: constantSuffix
                "\"SUFFIX_DELETE_FLAG\" TEXT," + // 13: suffixDeleteFlag
                "\"HOS_LONG_ID\" INTEGER);"); // 14: hosLongId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_CODE_FORMAT_DICT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScanCodeFormatDict entity) {
        // The statement is reused between entities. Clearing it means every slot skipped below for
        // a null field binds as SQL NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, so on insert SQLite assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String codeType = entity.getCodeType();
        if (codeType != null) {
            stmt.bindString(2, codeType);
        }
 
        Integer codeLength = entity.getCodeLength();
        if (codeLength != null) {
            // The Integer is widened to long for binding. The column stores it as an INTEGER
            // either way.
            stmt.bindLong(3, codeLength);
        }
 
        String codeDataType = entity.getCodeDataType();
        if (codeDataType != null) {
            stmt.bindString(4, codeDataType);
        }
 
        String codeTypeName = entity.getCodeTypeName();
        if (codeTypeName != null) {
            stmt.bindString(5, codeTypeName);
        }
 
        // A null list leaves CONSTANT_PREFIX_LIST as NULL. Any non-null list is stored as the text
        // its converter's toJson returns.
        List<String> constantPrefixList = entity.getConstantPrefixList();
        if (constantPrefixList != null) {
            stmt.bindString(6, constantPrefixListConverter.toJson(constantPrefixList));
        }
 
        String prefixSeparator = entity.getPrefixSeparator();
        if (prefixSeparator != null) {
            stmt.bindString(7, prefixSeparator);
        }
 
        Integer prefixLength = entity.getPrefixLength();
        if (prefixLength != null) {
            stmt.bindLong(8, prefixLength);
        }
 
        String prefixDeleteFlag = entity.getPrefixDeleteFlag();
        if (prefixDeleteFlag != null) {
            stmt.bindString(9, prefixDeleteFlag);
        }
 
        // Same rule as the prefix list: the JSON text is written only for a non-null list.
        List<String> excludePrefixList = entity.getExcludePrefixList();
        if (excludePrefixList != null) {
            stmt.bindString(10, excludePrefixListConverter.toJson(excludePrefixList));
        }
 
        String includeContent = entity.getIncludeContent();
        if (includeContent != null) {
            stmt.bindString(11, includeContent);
        }
 
        List<String> excludeContentList = entity.getExcludeContentList();
        if (excludeContentList != null) {
            stmt.bindString(12, excludeContentListConverter.toJson(excludeContentList));
        }
 
        String constantSuffix = entity.getConstantSuffix();
        if (constantSuffix != null) {
            stmt.bindString(13, constantSuffix);
        }
 
        String suffixDeleteFlag = entity.getSuffixDeleteFlag();
        if (suffixDeleteFlag != null) {
            stmt.bindString(14, suffixDeleteFlag);
        }
 
        // The cached query compares HOS_LONG_ID with =, which never matches NULL, so a row stored
        // with a null value here is never returned by it.
        Long hosLongId = entity.getHosLongId();
        if (hosLongId != null) {
            stmt.bindLong(15, hosLongId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScanCodeFormatDict entity) {
        // Binds exactly as the SQLiteStatement overload does, but through the Database statement
        // wrapper. Both must change together when a column is added, removed or reordered.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String codeType = entity.getCodeType();
        if (codeType != null) {
            stmt.bindString(2, codeType);
        }
 
        Integer codeLength = entity.getCodeLength();
        if (codeLength != null) {
            stmt.bindLong(3, codeLength);
        }
 
        String codeDataType = entity.getCodeDataType();
        if (codeDataType != null) {
            stmt.bindString(4, codeDataType);
        }
 
        String codeTypeName = entity.getCodeTypeName();
        if (codeTypeName != null) {
            stmt.bindString(5, codeTypeName);
        }
 
        List<String> constantPrefixList = entity.getConstantPrefixList();
        if (constantPrefixList != null) {
            stmt.bindString(6, constantPrefixListConverter.toJson(constantPrefixList));
        }
 
        String prefixSeparator = entity.getPrefixSeparator();
        if (prefixSeparator != null) {
            stmt.bindString(7, prefixSeparator);
        }
 
        Integer prefixLength = entity.getPrefixLength();
        if (prefixLength != null) {
            stmt.bindLong(8, prefixLength);
        }
 
        String prefixDeleteFlag = entity.getPrefixDeleteFlag();
        if (prefixDeleteFlag != null) {
            stmt.bindString(9, prefixDeleteFlag);
        }
 
        List<String> excludePrefixList = entity.getExcludePrefixList();
        if (excludePrefixList != null) {
            stmt.bindString(10, excludePrefixListConverter.toJson(excludePrefixList));
        }
 
        String includeContent = entity.getIncludeContent();
        if (includeContent != null) {
            stmt.bindString(11, includeContent);
        }
 
        List<String> excludeContentList = entity.getExcludeContentList();
        if (excludeContentList != null) {
            stmt.bindString(12, excludeContentListConverter.toJson(excludeContentList));
        }
 
        String constantSuffix = entity.getConstantSuffix();
        if (constantSuffix != null) {
            stmt.bindString(13, constantSuffix);
        }
 
        String suffixDeleteFlag = entity.getSuffixDeleteFlag();
        if (suffixDeleteFlag != null) {
            stmt.bindString(14, suffixDeleteFlag);
        }
 
        Long hosLongId = entity.getHosLongId();
        if (hosLongId != null) {
            stmt.bindLong(15, hosLongId);
        }
    }

    @Override
    public Long getKey(ScanCodeFormatDict entity) {
        // A null entity gives null instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScanCodeFormatDict entity) {
        return entity.getId() != null;
    }

    @Override
    public ScanCodeFormatDict readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns starting at offset. Each nullable column is checked
        // with isNull first, so SQL NULL becomes Java null, and fromJsonList is only called on
        // non-NULL text for the three list columns.
        ScanCodeFormatDict entity = new ScanCodeFormatDict(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // codeType
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // codeLength
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // codeDataType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // codeTypeName
            cursor.isNull(offset + 5) ? null : constantPrefixListConverter.fromJsonList(cursor.getString(offset + 5)), // constantPrefixList
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // prefixSeparator
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // prefixLength
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // prefixDeleteFlag
            cursor.isNull(offset + 9) ? null : excludePrefixListConverter.fromJsonList(cursor.getString(offset + 9)), // excludePrefixList
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // includeContent
            cursor.isNull(offset + 11) ? null : excludeContentListConverter.fromJsonList(cursor.getString(offset + 11)), // excludeContentList
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // constantSuffix
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // suffixDeleteFlag
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // hosLongId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ScanCodeFormatDict entity, int offset) {
        // Refreshes an existing instance in place with the same positions and null checks as the
        // constructor path. Each list field is replaced by a new list from fromJsonList, or by
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCodeType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCodeLength(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCodeDataType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCodeTypeName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setConstantPrefixList(cursor.isNull(offset + 5) ? null : constantPrefixListConverter.fromJsonList(cursor.getString(offset + 5)));
        entity.setPrefixSeparator(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrefixLength(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setPrefixDeleteFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExcludePrefixList(cursor.isNull(offset + 9) ? null : excludePrefixListConverter.fromJsonList(cursor.getString(offset + 9)));
        entity.setIncludeContent(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExcludeContentList(cursor.isNull(offset + 11) ? null : excludeContentListConverter.fromJsonList(cursor.getString(offset + 11)));
        entity.setConstantSuffix(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSuffixDeleteFlag(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHosLongId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column, returning null when it is SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    protected final Long updateKeyAfterInsert(ScanCodeFormatDict entity, long rowId) {
        // _id is INTEGER PRIMARY KEY and therefore SQLite's rowid. For example, inserting with a
        // null id that SQLite numbers 12 sets entity.getId() to 12.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows updates to be issued for entities of this table.
        return true;
    }

    /** Runs the cached hosLongId query, built once, with the given value as its parameter. */
    public List<ScanCodeFormatDict> _queryHosScanCodeConfigModel_CodeFormatList(Long hosLongId) {
        // Only the one-time build is locked. If two threads arrive together, just one builds the
        // query, and later calls find it set and skip the build.
        synchronized (this) {
            if (hosLongIdQuery == null) {
                QueryBuilder<ScanCodeFormatDict> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.HosLongId.eq(null));
                hosLongIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own instance of the cached query. Setting
        // the parameter below therefore does not change a query another thread is running.
        Query<ScanCodeFormatDict> query = hosLongIdQuery.forCurrentThread();
        // Overwrites parameter 0, the HOS_LONG_ID value of the where clause, so one cached query
        // serves every id. For example, passing 12 selects the rows with HOS_LONG_ID = 12.
        query.setParameter(0, hosLongId);
        // Loads every matching row into a list. An id with no matching rows yields an empty list.
        return query.list();
    }

    @Override
    protected final void attachEntity(ScanCodeFormatDict entity) {
        // The base attachment runs first. The entity is then given the session this DAO has held
        // since it was constructed.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
    
}
