/*
 * Extends the base binding for FlowLineListTopDialog: the super constructor binds the frame views
 * first, then the list heading and list view are looked up in the same root. unbind() clears these
 * two fields and then lets the base clear its own, and a second call throws.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog.top_dialog;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class FlowLineListTopDialog_ViewBinding extends BaseTopDialog_ViewBinding {
    private FlowLineListTopDialog target;

    @UiThread
    public FlowLineListTopDialog_ViewBinding(FlowLineListTopDialog target, View source) {
        super(target, source);
        this.target = target;

        target.mTv_listTitle = Utils.findRequiredViewAsType(source, R.id.tv_containerFlowLineListTopDialog_title, "field 'mTv_listTitle'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_containerFlowLineListTopDialog_list, "field 'mListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        FlowLineListTopDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTv_listTitle = null;
        target.mListView = null;

        super.unbind();
    }
}
