/*
 * Butter Knife view binder for the special examination screen. After the base class binds its own
 * views, the constructor looks up six required views by id, casts each to its field's type and
 * assigns it onto the activity. unbind reverses this and then unbinds the base class.
 */
package com.drarodor.mobilenurse_library.mvp.exam.special_exam;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Designed For 特殊检查视图
 */
public class PriviTraActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * Cleared on unbind; a null value marks the binding as already released.
     */
    private PriviTraActivity target;

    @UiThread
    public PriviTraActivity_ViewBinding(PriviTraActivity target, View source) {
        // Base views are bound first, so the base class's fields are set before this class's.
        super(target,source);
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.srl_priviTra_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPicv_patientCard = Utils.findRequiredViewAsType(source,
                R.id.picv_priviTra_patientCard, "field 'mPicv_patientCard'", PatientInfoCardView.class);
        target.mStl_handOverTab = Utils.findRequiredViewAsType(source,
                R.id.stl_priviTra_handOverTab, "field 'mStl_handOverTab'", StatisticsTabLayout.class);
        target.mRv_handOverList = Utils.findRequiredViewAsType(source,
                R.id.rv_priviTra_handOverList, "field 'mRv_handOverList'", RecyclerView.class);
        target.mStl_unHandOverTab = Utils.findRequiredViewAsType(source,
                R.id.stl_priviTra_unHandOverTab, "field 'mStl_unHandOverTab'", StatisticsTabLayout.class);
        target.mRv_unHandOverList = Utils.findRequiredViewAsType(source,
                R.id.rv_priviTra_unHandOverList, "field 'mRv_unHandOverList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriviTraActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so a second unbind call fails on the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mPicv_patientCard = null;
        target.mStl_handOverTab = null;
        target.mRv_handOverList = null;
        target.mStl_unHandOverTab = null;
        target.mRv_unHandOverList = null;

        // The base class is unbound last, mirroring the constructor order.
        super.unbind();
    }
}
