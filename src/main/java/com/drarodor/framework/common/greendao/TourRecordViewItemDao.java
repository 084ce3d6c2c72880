/*
 * Maps TourRecordViewItem entities to and from rows of the TOUR_RECORD_VIEW_ITEM SQLite table
 * through greenDAO's AbstractDao. createTable and dropTable run the DDL. On writes the base class
 * calls a bindValues overload to fill an insert or update statement, then updateKeyAfterInsert to
 * copy the assigned rowid back; on reads it calls readEntity or readKey with a cursor offset. The
 * column order in the CREATE statement, the Property ordinals, the bind indices and the cursor
 * offsets all describe the same 24 columns and must be changed together. _id is the only key, and
 * editable is the only column that is declared NOT NULL.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import app.dao.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "TOUR_RECORD_VIEW_ITEM".
*/
public class TourRecordViewItemDao extends AbstractDao<TourRecordViewItem, Long> {

    /**
     * Table name constant; createTable and dropTable write the quoted name out again as a literal,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "TOUR_RECORD_VIEW_ITEM";

    /**
     * Properties of entity TourRecordViewItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column. Its Long type matches the
         * AbstractDao key type, and its column name is lowercase _id, unlike the upper-case names
         * of the other columns.
         */
        public final static Property _ID = new Property(0, Long.class, "_ID", true, "_id");
        public final static Property GroupCode = new Property(1, String.class, "groupCode", false, "GROUP_CODE");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property ItemType = new Property(3, String.class, "itemType", false, "ITEM_TYPE");
        public final static Property ItemCode = new Property(4, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property ItemName = new Property(5, String.class, "itemName", false, "ITEM_NAME");
        public final static Property ItemDescription = new Property(6, String.class, "itemDescription", false, "ITEM_DESCRIPTION");
        /**
         * The one property of primitive type, so it has no null state; it is stored in an INTEGER
         * NOT NULL column holding 1 or 0.
         */
        public final static Property Editable = new Property(7, boolean.class, "editable", false, "EDITABLE");
        public final static Property ValueViewType = new Property(8, String.class, "valueViewType", false, "VALUE_VIEW_TYPE");
        public final static Property ValueViewRule = new Property(9, String.class, "valueViewRule", false, "VALUE_VIEW_RULE");
        public final static Property ValueDataRule = new Property(10, String.class, "valueDataRule", false, "VALUE_DATA_RULE");
        public final static Property NullOrEmptyDataRule = new Property(11, String.class, "nullOrEmptyDataRule", false, "NULL_OR_EMPTY_DATA_RULE");
        public final static Property ValueDataType = new Property(12, String.class, "valueDataType", false, "VALUE_DATA_TYPE");
        public final static Property ValueDataList = new Property(13, String.class, "valueDataList", false, "VALUE_DATA_LIST");
        /**
         * Integer in Java but stored as a SQLite INTEGER; bindValues widens it to long and
         * readEntity reads it back with getInt.
         */
        public final static Property ItemSortNo = new Property(14, Integer.class, "itemSortNo", false, "ITEM_SORT_NO");
        public final static Property DefaultValue = new Property(15, String.class, "defaultValue", false, "DEFAULT_VALUE");
        public final static Property CalculationFormula = new Property(16, String.class, "calculationFormula", false, "CALCULATION_FORMULA");
        public final static Property MustFlag = new Property(17, String.class, "mustFlag", false, "MUST_FLAG");
        public final static Property Value = new Property(18, String.class, "value", false, "VALUE");
        public final static Property Code = new Property(19, String.class, "code", false, "CODE");
        public final static Property Hint = new Property(20, String.class, "hint", false, "HINT");
        /**
         * Long in Java, stored as INTEGER and read back with getLong, so the full 64-bit range
         * round-trips.
         */
        public final static Property TimePoint = new Property(21, Long.class, "timePoint", false, "TIME_POINT");
        public final static Property ImportNursingRecordSheet = new Property(22, String.class, "importNursingRecordSheet", false, "IMPORT_NURSING_RECORD_SHEET");
        public final static Property ImportNursingRecordStatus = new Property(23, String.class, "importNursingRecordStatus", false, "IMPORT_NURSING_RECORD_STATUS");
    }


    /**
     * Both arguments go straight to AbstractDao, which takes the table and column metadata from
     * config.
     */
    public TourRecordViewItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing; with false, an existing table makes execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so inserting a
        // NULL _id lets SQLite choose the next rowid. Only EDITABLE is NOT NULL; every other
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TOUR_RECORD_VIEW_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: _ID
                "\"GROUP_CODE\" TEXT," + // 1: groupCode
                "\"PATH\" TEXT," + // 2: path
                "\"ITEM_TYPE\" TEXT," + // 3: itemType
                "\"ITEM_CODE\" TEXT," + // 4: itemCode
                "\"ITEM_NAME\" TEXT," + // 5: itemName
                "\"ITEM_DESCRIPTION\" TEXT," + // 6: itemDescription
                "\"EDITABLE\" INTEGER NOT NULL ," + // 7: editable
                "\"VALUE_VIEW_TYPE\" TEXT," + // 8: valueViewType
                "\"VALUE_VIEW_RULE\" TEXT," + // 9: valueViewRule
                "\"VALUE_DATA_RULE\" TEXT," + // 10: valueDataRule
                "\"NULL_OR_EMPTY_DATA_RULE\" TEXT," + // 11: nullOrEmptyDataRule
                "\"VALUE_DATA_TYPE\" TEXT," + // 12: valueDataType
                "\"VALUE_DATA_LIST\" TEXT," + // 13: valueDataList
                "\"ITEM_SORT_NO\" INTEGER," + // 14: itemSortNo
                "\"DEFAULT_VALUE\" TEXT," + // 15: defaultValue
                "\"CALCULATION_FORMULA\" TEXT," + // 16: calculationFormula
                "\"MUST_FLAG\" TEXT," + // 17: mustFlag
                "\"VALUE\" TEXT," + // 18: value
                "\"CODE\" TEXT," + // 19: code
                "\"HINT\" TEXT," + // 20: hint
                "\"TIME_POINT\" INTEGER," + // 21: timePoint
                "\"IMPORT_NURSING_RECORD_SHEET\" TEXT," + // 22: importNursingRecordSheet
                "\"IMPORT_NURSING_RECORD_STATUS\" TEXT);"); // 23: importNursingRecordStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true, a missing
        // table is skipped without error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOUR_RECORD_VIEW_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement whose parameters follow the table's column order. SQLite bind indices
     * start at 1, so property ordinal n binds at index n + 1: groupCode, ordinal 1, binds at 2,
     * and importNursingRecordStatus, ordinal 23, binds at 24.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TourRecordViewItem entity) {
        // Null fields below are skipped rather than bound, so clearing first is what makes each
        // skipped slot NULL; without it a reused statement would keep the previous entity's value
        // in that slot.
        stmt.clearBindings();
 
        Long _ID = entity.get_ID();
        // A null id leaves parameter 1 as NULL, which on insert lets SQLite assign the rowid that
        // updateKeyAfterInsert then stores on the entity.
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(2, groupCode);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(4, itemType);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(5, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(6, itemName);
        }
 
        String itemDescription = entity.getItemDescription();
        if (itemDescription != null) {
            stmt.bindString(7, itemDescription);
        }
        // Always bound, never skipped: true becomes 1 and false becomes 0, matching the NOT NULL
        // column and the != 0 test in readEntity.
        stmt.bindLong(8, entity.getEditable() ? 1L: 0L);
 
        String valueViewType = entity.getValueViewType();
        if (valueViewType != null) {
            stmt.bindString(9, valueViewType);
        }
 
        String valueViewRule = entity.getValueViewRule();
        if (valueViewRule != null) {
            stmt.bindString(10, valueViewRule);
        }
 
        String valueDataRule = entity.getValueDataRule();
        if (valueDataRule != null) {
            stmt.bindString(11, valueDataRule);
        }
 
        String nullOrEmptyDataRule = entity.getNullOrEmptyDataRule();
        if (nullOrEmptyDataRule != null) {
            stmt.bindString(12, nullOrEmptyDataRule);
        }
 
        String valueDataType = entity.getValueDataType();
        if (valueDataType != null) {
            stmt.bindString(13, valueDataType);
        }
 
        String valueDataList = entity.getValueDataList();
        if (valueDataList != null) {
            stmt.bindString(14, valueDataList);
        }
 
        Integer itemSortNo = entity.getItemSortNo();
        if (itemSortNo != null) {
            // The Integer is unboxed and widened to long, because the statement binds integers
            // only as long.
            stmt.bindLong(15, itemSortNo);
        }
 
        String defaultValue = entity.getDefaultValue();
        if (defaultValue != null) {
            stmt.bindString(16, defaultValue);
        }
 
        String calculationFormula = entity.getCalculationFormula();
        if (calculationFormula != null) {
            stmt.bindString(17, calculationFormula);
        }
 
        String mustFlag = entity.getMustFlag();
        if (mustFlag != null) {
            stmt.bindString(18, mustFlag);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(19, value);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(20, code);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(21, hint);
        }
 
        Long timePoint = entity.getTimePoint();
        if (timePoint != null) {
            stmt.bindLong(22, timePoint);
        }
 
        String importNursingRecordSheet = entity.getImportNursingRecordSheet();
        if (importNursingRecordSheet != null) {
            stmt.bindString(23, importNursingRecordSheet);
        }
 
        String importNursingRecordStatus = entity.getImportNursingRecordStatus();
        if (importNursingRecordStatus != null) {
            stmt.bindString(24, importNursingRecordStatus);
        }
    }

    /**
     * Same mapping as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper. Both
     * overloads must bind identical indices, or rows written through one path would read back
     * differently from rows written through the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TourRecordViewItem entity) {
        stmt.clearBindings();
 
        Long _ID = entity.get_ID();
        if (_ID != null) {
            stmt.bindLong(1, _ID);
        }
 
        String groupCode = entity.getGroupCode();
        if (groupCode != null) {
            stmt.bindString(2, groupCode);
        }
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
 
        String itemType = entity.getItemType();
        if (itemType != null) {
            stmt.bindString(4, itemType);
        }
 
        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(5, itemCode);
        }
 
        String itemName = entity.getItemName();
        if (itemName != null) {
            stmt.bindString(6, itemName);
        }
 
        String itemDescription = entity.getItemDescription();
        if (itemDescription != null) {
            stmt.bindString(7, itemDescription);
        }
        stmt.bindLong(8, entity.getEditable() ? 1L: 0L);
 
        String valueViewType = entity.getValueViewType();
        if (valueViewType != null) {
            stmt.bindString(9, valueViewType);
        }
 
        String valueViewRule = entity.getValueViewRule();
        if (valueViewRule != null) {
            stmt.bindString(10, valueViewRule);
        }
 
        String valueDataRule = entity.getValueDataRule();
        if (valueDataRule != null) {
            stmt.bindString(11, valueDataRule);
        }
 
        String nullOrEmptyDataRule = entity.getNullOrEmptyDataRule();
        if (nullOrEmptyDataRule != null) {
            stmt.bindString(12, nullOrEmptyDataRule);
        }
 
        String valueDataType = entity.getValueDataType();
        if (valueDataType != null) {
            stmt.bindString(13, valueDataType);
        }
 
        String valueDataList = entity.getValueDataList();
        if (valueDataList != null) {
            stmt.bindString(14, valueDataList);
        }
 
        Integer itemSortNo = entity.getItemSortNo();
        if (itemSortNo != null) {
            stmt.bindLong(15, itemSortNo);
        }
 
        String defaultValue = entity.getDefaultValue();
        if (defaultValue != null) {
            stmt.bindString(16, defaultValue);
        }
 
        String calculationFormula = entity.getCalculationFormula();
        if (calculationFormula != null) {
            stmt.bindString(17, calculationFormula);
        }
 
        String mustFlag = entity.getMustFlag();
        if (mustFlag != null) {
            stmt.bindString(18, mustFlag);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(19, value);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(20, code);
        }
 
        String hint = entity.getHint();
        if (hint != null) {
            stmt.bindString(21, hint);
        }
 
        Long timePoint = entity.getTimePoint();
        if (timePoint != null) {
            stmt.bindLong(22, timePoint);
        }
 
        String importNursingRecordSheet = entity.getImportNursingRecordSheet();
        if (importNursingRecordSheet != null) {
            stmt.bindString(23, importNursingRecordSheet);
        }
 
        String importNursingRecordStatus = entity.getImportNursingRecordStatus();
        if (importNursingRecordStatus != null) {
            stmt.bindString(24, importNursingRecordStatus);
        }
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet, so the
     * result alone cannot tell these two cases apart.
     */
    @Override
    public Long getKey(TourRecordViewItem entity) {
        if(entity != null) {
            return entity.get_ID();
        } else {
            return null;
        }
    }

    /**
     * True once the id has been set by hand or written back by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(TourRecordViewItem entity) {
        return entity.get_ID() != null;
    }

    @Override
    public TourRecordViewItem readEntity(Cursor cursor, int offset) {
        // offset is the cursor column holding _ID, so entity field n is read at offset + n: with
        // offset 0, timePoint comes from column 21, and with offset 5, from column 26. Each
        // nullable column is tested with isNull first, because getLong, getInt or getString would
        // not give a Java null for SQL NULL. editable gets no test, since its column is NOT NULL;
        // getShort(...) != 0 turns 1 into true and 0 into false.
        TourRecordViewItem entity = new TourRecordViewItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // itemType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // itemCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // itemName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // itemDescription
            cursor.getShort(offset + 7) != 0, // editable
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // valueViewType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // valueViewRule
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // valueDataRule
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // nullOrEmptyDataRule
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // valueDataType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // valueDataList
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // itemSortNo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // defaultValue
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // calculationFormula
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // mustFlag
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // value
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // code
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // hint
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // timePoint
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // importNursingRecordSheet
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // importNursingRecordStatus
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the same columns the constructor version reads. It also sets
     * fields to null where the column is NULL, so no value from the entity's previous state
     * survives.
     */
    @Override
    public void readEntity(Cursor cursor, TourRecordViewItem entity, int offset) {
        // The key is read first, from offset + 0, the same column that readKey reads.
        entity.set_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setItemCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setItemName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setItemDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Same conversion as the constructor version, with no null check because the column is NOT
        // NULL.
        entity.setEditable(cursor.getShort(offset + 7) != 0);
        entity.setValueViewType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setValueViewRule(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setValueDataRule(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNullOrEmptyDataRule(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setValueDataType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setValueDataList(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setItemSortNo(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setDefaultValue(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCalculationFormula(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMustFlag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setValue(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCode(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHint(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTimePoint(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setImportNursingRecordSheet(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setImportNursingRecordStatus(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /**
     * Reads only the key column at offset, so an entity's id can be obtained without building the
     * entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Receives the rowid that SQLite returned for the insert. For example, a row inserted with a
     * null _ID that SQLite stores as rowid 42 leaves the entity's _ID set to 42, and 42 is
     * returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(TourRecordViewItem entity, long rowId) {
        entity.set_ID(rowId);
        return rowId;
    }
    
    /**
     * Returning true fits this DAO, whose updateKeyAfterInsert and in-place readEntity both write
     * into existing entity objects.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
