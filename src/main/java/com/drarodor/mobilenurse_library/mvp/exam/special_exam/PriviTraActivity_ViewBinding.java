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
     * Bound activity. It is null after unbind, which is how a second unbind is detected.
     */
    private PriviTraActivity activity5;

    @UiThread
    public PriviTraActivity_ViewBinding(PriviTraActivity activity5, View source) {
        // Every view is required: a missing or wrong-typed view fails here instead of leaving a
        // null field.
        super(activity5,source);
        this.activity5 = activity5;
        activity5.mRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.srl_priviTra_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        activity5.mPicv_patientCard = Utils.findRequiredViewAsType(source,
                R.id.picv_priviTra_patientCard, "field 'mPicv_patientCard'", PatientInfoCardView.class);
        activity5.mStl_handOverTab = Utils.findRequiredViewAsType(source,
                R.id.stl_priviTra_handOverTab, "field 'mStl_handOverTab'", StatisticsTabLayout.class);
        activity5.mRv_handOverList = Utils.findRequiredViewAsType(source,
                R.id.rv_priviTra_handOverList, "field 'mRv_handOverList'", RecyclerView.class);
        activity5.mStl_unHandOverTab = Utils.findRequiredViewAsType(source,
                R.id.stl_priviTra_unHandOverTab, "field 'mStl_unHandOverTab'", StatisticsTabLayout.class);
        activity5.mRv_unHandOverList = Utils.findRequiredViewAsType(source,
                R.id.rv_priviTra_unHandOverList, "field 'mRv_unHandOverList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriviTraActivity activity5 = this.activity5;
        if (activity5 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The activity reference is dropped before the view fields are reset. super.unbind() runs
        // last so the base class bindings are released after these.
        this.activity5 = null;

        activity5.mRefreshLayout = null;
        activity5.mPicv_patientCard = null;
        activity5.mStl_handOverTab = null;
        activity5.mRv_handOverList = null;
        activity5.mStl_unHandOverTab = null;
        activity5.mRv_unHandOverList = null;

        super.unbind();
    }
}
