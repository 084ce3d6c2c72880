/*
 * Header entry holding the column titles; the adapter turns each string into one bold gray cell.
 */
package com.drarodor.framework.common.widget.dynamictable;

import java.util.List;

import table.TableItem;

class HeaderItem extends TableItem {
    public List<String> cells;

    public HeaderItem(List<String> cells) {
        this.cells = cells;
    }
}
