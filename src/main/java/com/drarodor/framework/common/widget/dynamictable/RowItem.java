/*
 * Data row entry holding one string per column; the adapter shows the row number in place of
 * column 0.
 */
package com.drarodor.framework.common.widget.dynamictable;

import java.util.List;

import table.TableItem;

class RowItem extends TableItem {
    public List<String> cells;

    public RowItem(List<String> cells) {
        this.cells = cells;
    }
}
