// Stand-in for SmartTable (com.bin.david.form, not served by the registry): called members only.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

/** A table column: its title and the field of the row objects it shows. */
public class Column<T> {
    private String columnName;
    private String fieldName;
    private boolean fixed;
    private boolean autoMerge;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isFixed() {
        return fixed;
    }

    /** A fixed column stays in view while the table scrolls sideways. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    /** Equal values in neighbouring rows are shown once. */
    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    /** The text of this column for one row object (its field, read by name; "" when null). */
    public String format(Object row) {
        if (row == null || fieldName == null) {
            return "";
        }
        Class<?> type = row.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(row);
                return value == null ? "" : value.toString();
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            } catch (IllegalAccessException e) {
                return "";
            }
        }
        return "";
    }
}
