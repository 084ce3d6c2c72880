/*
 * Binds the fragment's ten view fields to views found by id under the given root view, and clears
 * them again on unbind. The constructor must run on the UI thread after the layout is inflated,
 * and unbind may run only once per binding.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.layout.SingleConditionSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DalroRenFragment_ViewBinding implements Unbinder {
    private DalroRenFragment target;

    @UiThread
    public DalroRenFragment_ViewBinding(DalroRenFragment target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the id is missing or, for
        // typed lookups, if the view has another type; mView_statusBar uses the untyped lookup
        // because its field is a plain View.
        target.mLl_topBar = Utils.findRequiredViewAsType(source, R.id.ll_dalroRen_topBar, "field 'mLl_topBar'", LinearLayout.class);
        target.mView_statusBar = Utils.findRequiredView(source, R.id.view_dalroRen_statusBar, "field 'mView_statusBar'");
        target.mLl_titleBar = Utils.findRequiredViewAsType(source, R.id.ll_dalroRen_titleBar, "field 'mLl_titleBar'", LinearLayout.class);
        target.mTv_workspace = Utils.findRequiredViewAsType(source, R.id.tv_workspace, "field 'mTv_workspace'", TextView.class);
        target.mIv_camera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'mIv_camera'", ImageView.class);
        target.mTv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTv_userName'", TextView.class);
        target.mTv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTv_group'", TextView.class);
        target.mRv_dalroRen = Utils.findRequiredViewAsType(source, R.id.rv_dalroRen, "field 'mRv_dalroRen'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_dalroRen_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mConditionSelector = Utils.findRequiredViewAsType(source, R.id.ll_soldevik_conditionList, "field 'mConditionSelector'", SingleConditionSelector.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DalroRenFragment target = this.target;
        // A second unbind throws because the first call clears the target reference; subclasses
        // that override unbind must call this one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to its view tree.
        target.mLl_topBar = null;
        target.mView_statusBar = null;
        target.mLl_titleBar = null;
        target.mTv_workspace = null;
        target.mIv_camera = null;
        target.mTv_userName = null;
        target.mTv_group = null;
        target.mRv_dalroRen = null;
        target.mRefreshLayout = null;
        target.mConditionSelector = null;
    }
}
