/*
 * Binds the history screen's refresh layout and record list view into the activity's fields after
 * the parent binding. Binding fails at once if either id is missing or has another type, and
 * unbind clears both fields again.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check.history;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZalnoLiaHistoryActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private ZalnoLiaHistoryActivity target;

    @UiThread
    public ZalnoLiaHistoryActivity_ViewBinding(ZalnoLiaHistoryActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_zalnoLiaHistory_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLv_zalnoLiaHistory = Utils.findRequiredViewAsType(source, R.id.lv_zalnoLiaHistory_historyList, "field 'mLv_zalnoLiaHistory'", ListView.class);
    }

    @Override
    public void unbind() {
        ZalnoLiaHistoryActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.mRefreshLayout = null;
            target.mLv_zalnoLiaHistory = null;
            // Parent views are released only after this class's two fields are cleared.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
