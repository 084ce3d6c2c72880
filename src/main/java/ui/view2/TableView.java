/*
 * View contract that exposes its SmartTable and lets its title be set.
 */
package ui.view2;

import com.bin.david.form.core.SmartTable;
import com.drarodor.framework.common.base.BaseView;

public interface TableView extends BaseView {
    void setTableTitle(String title);

    SmartTable getTable();
}
