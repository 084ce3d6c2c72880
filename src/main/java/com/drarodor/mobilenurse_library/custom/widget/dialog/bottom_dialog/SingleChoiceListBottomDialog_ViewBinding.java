/*
 * Binds the list title and the RecyclerView of SingleChoiceListBottomDialog to its fields after
 * the base bindings, and clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class SingleChoiceListBottomDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
    private SingleChoiceListBottomDialog target;

    @UiThread
    public SingleChoiceListBottomDialog_ViewBinding(SingleChoiceListBottomDialog target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or if the view has a different type.
        target.mTv_listTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_containerBottomDialogSingleList_title1, "field 'mTv_listTitle1'", TextView.class);
        target.mListView1 = Utils.findRequiredViewAsType(source, R.id.lv_containerBottomDialogSingleList_list1, "field 'mListView1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SingleChoiceListBottomDialog target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTv_listTitle1 = null;
        target.mListView1 = null;

        // This class's fields are cleared before the base bindings.
        super.unbind();
    }
}
