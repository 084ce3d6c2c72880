/*
 * Binds the drug list screen's views to fields of QuariTroListActivity. It extends the base
 * activity binding, which handles the inherited views. The constructor looks up each view by
 * resource id in the source view and assigns it. unbind clears those fields and then delegates to
 * the base class.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuariTroListActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; unbind sets it to null, and that null is what marks
     * the binding as already cleared.
     */
    private QuariTroListActivity target;

    @UiThread
    public QuariTroListActivity_ViewBinding(QuariTroListActivity target, View source) {
        // The base binding runs first so the inherited fields are bound before this screen's own
        // views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted field name is used in that error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_drugDispensing_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRl_drugList = Utils.findRequiredViewAsType(source, R.id.rv_drugDispensing_drugList, "field 'mRl_drugList'", RecyclerView.class);
        target.mRg_modelType = Utils.findRequiredViewAsType(source, R.id.rg_drugDispensing_modelType, "field 'mRg_modelType'", RadioGroup.class);
        // The count fields named mTv_ are bound as RadioButton, not TextView, because these ids
        // are the choices inside the mRg_modelType group.
        target.mTv_total = Utils.findRequiredViewAsType(source, R.id.tv_drugDispensing_total, "field 'mTv_total'", RadioButton.class);
        target.mTv_scanned = Utils.findRequiredViewAsType(source, R.id.tv_drugDispensing_scanned, "field 'mTv_scanned'", RadioButton.class);
        target.mTv_unScanned = Utils.findRequiredViewAsType(source, R.id.tv_drugDispensing_unScanned, "field 'mTv_unScanned'", RadioButton.class);
        target.mTv_disused = Utils.findRequiredViewAsType(source, R.id.tv_drugDispensing_disused, "field 'mTv_disused'", RadioButton.class);
        target.mLL_bottom = Utils.findRequiredViewAsType(source, R.id.ll_drugDispensing_bottom, "field 'mLL_bottom'", LinearLayout.class);
        target.mTv_selectAll = Utils.findRequiredViewAsType(source, R.id.tv_drugDispensing_selectAll, "field 'mTv_selectAll'", TextView.class);
        target.mTv_verify = Utils.findRequiredViewAsType(source, R.id.tv_drugDispensing_verify, "field 'mTv_verify'", TextView.class);
    }

    @Override
    public void unbind() {
        QuariTroListActivity target = this.target;
        // A second unbind call fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRl_drugList = null;
        target.mRg_modelType = null;
        target.mTv_total = null;
        target.mTv_scanned = null;
        target.mTv_unScanned = null;
        target.mTv_disused = null;
        target.mLL_bottom = null;
        target.mTv_selectAll = null;
        target.mTv_verify = null;

        // Clears the base class's views last, after this screen's own fields.
        super.unbind();
    }
}
