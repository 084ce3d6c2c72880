/*
 * Maps CodeBodyItem objects to rows of the CODE_BODY_ITEM table for greenDAO, and loads the items
 * that belong to one owner through CODE_TYPE_ID. Properties fixes the six column positions shared
 * by createTable, the one-based indices in bindValues and the cursor offsets in readEntity.
 * Writing binds each non-null field; reading rebuilds or refills an entity, turning NULL columns
 * into null fields. The owner's list is loaded by _queryScanCodeFormatDict_BodyItemList, which
 * builds its query once and then reuses it with a new parameter on every call.
 */
package com.drarodor.framework.common.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import app.dao.DaoSession;
import com.drarodor.framework.common.scan.model.CodeBodyItem;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "CODE_BODY_ITEM".
 */
public class CodeBodyItemDao extends AbstractDao<CodeBodyItem, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CODE_BODY_ITEM";

    /**
     * Properties of entity CodeBodyItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ItemCode = new Property(1, String.class, "itemCode", false, "ITEM_CODE");
        public final static Property Separator = new Property(2, String.class, "separator", false, "SEPARATOR");
        /**
         * Declared as Integer so a NULL column reads back as null rather than 0.
         */
        public final static Property ValueLength = new Property(3, Integer.class, "valueLength", false, "VALUE_LENGTH");
        public final static Property ValueDataType = new Property(4, String.class, "valueDataType", false, "VALUE_DATA_TYPE");
        /**
         * Holds the owner's id; this column is the only link to the owner, and the query at the
         * bottom of the class filters on it.
         */
        public final static Property CodeTypeId = new Property(5, Long.class, "codeTypeId", false, "CODE_TYPE_ID");
    }

    /**
     * Built lazily on first use and shared by all later calls; guarded by the synchronized block
     * below.
     */
    private Query<CodeBodyItem> codeTypeIdQuery;

    public CodeBodyItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The DDL declares no foreign key or index on CODE_TYPE_ID, so the database does not check
        // that the owner exists.
        db.execSQL("CREATE TABLE " + constraint + "\"CODE_BODY_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ITEM_CODE\" TEXT ," + // 1: itemCode
                "\"SEPARATOR\" TEXT ," + // 2: separator
                "\"VALUE_LENGTH\" INTEGER ," + // 3: valueLength
                "\"VALUE_DATA_TYPE\" TEXT ," + // 4: valueDataType
                "\"CODE_TYPE_ID\" INTEGER);"); // 5: codeTypeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CODE_BODY_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CodeBodyItem entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below does not
        // keep the previous entity's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(2, itemCode);
        }

        String separator = entity.getSeparator();
        if (separator != null) {
            stmt.bindString(3, separator);
        }

        // The Integer is widened to long for bindLong; SQLite stores it as INTEGER either way.
        Integer valueLength = entity.getValueLength();
        if (valueLength != null) {
            stmt.bindLong(4, valueLength);
        }

        String valueDataType = entity.getValueDataType();
        if (valueDataType != null) {
            stmt.bindString(5, valueDataType);
        }

        // A null owner id leaves the column NULL, and such a row matches no owner in the
        // relationship query.
        Long codeTypeId = entity.getCodeTypeId();
        if (codeTypeId != null) {
            stmt.bindLong(6, codeTypeId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CodeBodyItem entity) {
        // Same bindings for the platform statement type; keep both overloads identical, including
        // index order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String itemCode = entity.getItemCode();
        if (itemCode != null) {
            stmt.bindString(2, itemCode);
        }

        String separator = entity.getSeparator();
        if (separator != null) {
            stmt.bindString(3, separator);
        }

        Integer valueLength = entity.getValueLength();
        if (valueLength != null) {
            stmt.bindLong(4, valueLength);
        }

        String valueDataType = entity.getValueDataType();
        if (valueDataType != null) {
            stmt.bindString(5, valueDataType);
        }

        Long codeTypeId = entity.getCodeTypeId();
        if (codeTypeId != null) {
            stmt.bindLong(6, codeTypeId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; a NULL key reads as
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CodeBodyItem readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order: id, itemCode, separator, valueLength,
        // valueDataType, codeTypeId. valueLength is read with getInt to match its Integer type.
        CodeBodyItem entity = new CodeBodyItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // itemCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // separator
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // valueLength
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // valueDataType
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // codeTypeId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CodeBodyItem entity, int offset) {
        // Refills an existing entity in place, using the same column positions as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setItemCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSeparator(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValueLength(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setValueDataType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCodeTypeId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CodeBodyItem entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity, so an item inserted with a null id
        // gets its key, for example 12, back on the object.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CodeBodyItem entity) {
        // Answers null for a null entity, while hasKey below needs a non-null entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CodeBodyItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write into existing entities, as the in-place readEntity
        // and updateKeyAfterInsert do.
        return true;
    }

    /** Internal query to resolve the "codeTypeId" to-many relationship of its owner. */
    public List<CodeBodyItem> _queryScanCodeFormatDict_BodyItemList(Long codeTypeId) {
        // The lock makes sure only one thread builds and stores the shared query; later calls find
        // it already set and skip the build.
        synchronized (this) {
            if (codeTypeIdQuery == null) {
                QueryBuilder<CodeBodyItem> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0 when the query is built; the real owner
                // id is filled in for each call below.
                queryBuilder.where(Properties.CodeTypeId.eq(null));
                codeTypeIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy of the query, so setting the parameter
        // cannot clash with another thread using the shared query.
        Query<CodeBodyItem> query = codeTypeIdQuery.forCurrentThread();
        // Example: codeTypeId 7 sets slot 0 to 7, so list() returns the rows whose CODE_TYPE_ID
        // equals 7, in no declared order.
        query.setParameter(0, codeTypeId);
        return query.list();
    }

}
