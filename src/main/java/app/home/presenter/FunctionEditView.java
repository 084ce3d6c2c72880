/*
 * Contract for the function-edit presenter, where setEditMode(false) saves the arrangement and
 * closes the page.
 */
package app.home.presenter;

import androidx.recyclerview.widget.RecyclerView;

public interface FunctionEditView {

    void bindSelectedList(RecyclerView rv_selected);

    void bindAllList(RecyclerView rv_all);

    void setEditMode(boolean isEdit);

    void reload();

    void setDragEnabled(boolean dragEnable);

    void release();
}
