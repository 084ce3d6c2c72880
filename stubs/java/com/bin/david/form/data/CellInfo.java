// Stand-in for SmartTable (com.bin.david.form, not served by the registry): called members only.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

/** One content cell: its row object, value, text and place. */
public class CellInfo<T> {
    public T data;
    public int row;
    public int col;
    public Column<T> column;
    public String value;
}
