/*
 * Summary entry that pairs a ward name with an already formatted count string; its view holder
 * shows both as they are.
 */
package com.drarodor.framework.common.widget.dynamictable;

import table.TableItem;

class PartStatisticsItem extends TableItem {
    public String wardName;
    public String quantity;

    public PartStatisticsItem(String wardName, String quantity) {
        this.wardName = wardName;
        this.quantity = quantity;
    }
}
