/*
 * Binds the views of QuaviRenListActivity's layout to its fields by id and clears them again. The
 * base binding is set up first in the constructor, and unbind clears these fields before handing
 * on to the base class.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik.resp_group;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuaviRenListActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {

    /**
     * Held only until unbind; null marks the binding as already cleared.
     */
    private QuaviRenListActivity target;
    @UiThread
    public QuaviRenListActivity_ViewBinding(QuaviRenListActivity target, View view) {
        super(target, view);
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_quaviRenList_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(view, R.id.queryEmptyDataLayout, "field 'mEmptyLayout'", ConstraintLayout.class);
        target.mTv_EmptyNotice = Utils.findRequiredViewAsType(view, R.id.img_scanNotice_text, "field 'mTv_EmptyNotice'", TextView.class);
        target.mStl_myQuaviRenList = Utils.findRequiredViewAsType(view, R.id.stl_quaviRenList_my, "field 'mStl_myQuaviRenList'", StatisticsTabLayout.class);
        target.mRv_myQuaviRenList = Utils.findRequiredViewAsType(view, R.id.rv_quaviRenList_myList, "field 'mRv_myQuaviRenList'", RecyclerView.class);
        target.mStl_allQuaviRenList = Utils.findRequiredViewAsType(view, R.id.stl_quaviRenList_all, "field 'mStl_allQuaviRenList'", StatisticsTabLayout.class);
        target.mRv_allQuaviRenList = Utils.findRequiredViewAsType(view, R.id.rv_quaviRenList_allList, "field 'mRv_allQuaviRenList'", RecyclerView.class);
        target.mTv_sure = Utils.findRequiredViewAsType(view, R.id.tv_quaviRenList_sure, "field 'mTv_sure'", TextView.class);
        target.mTv_newCreate = Utils.findRequiredViewAsType(view, R.id.tv_quaviRenList_newCreate, "field 'mTv_newCreate'", TextView.class);
    }

    @Override
    public void unbind() {
        QuaviRenListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRefreshLayout = null;
        target.mEmptyLayout = null;
        target.mTv_EmptyNotice = null;
        target.mStl_myQuaviRenList = null;
        target.mRv_myQuaviRenList = null;
        target.mStl_allQuaviRenList = null;
        target.mRv_allQuaviRenList = null;
        target.mTv_sure = null;
        target.mTv_newCreate = null;
        // Base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
