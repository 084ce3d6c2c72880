/*
 * Marker entry with no data; the adapter shows it with the empty-data layout and binds nothing to
 * it.
 */
package com.drarodor.framework.common.widget.dynamictable;

import table.TableItem;

class EmptyItem extends TableItem {
    public EmptyItem() {

    }
}
