/*
 * Butter Knife binding for the skin-test execution screen. The constructor first lets the base
 * single-patient binding bind its views, then looks up each of this screen's views by id in the
 * given root and assigns it to the activity's fields. unbind() reverses this by nulling the fields
 * and then delegating to the base. It may be called only once per binding.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SkinTestExecuteActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    private SkinTestExecuteActivity target;

    @UiThread
    public SkinTestExecuteActivity_ViewBinding(SkinTestExecuteActivity target, View source) {
        // The base binding runs first, so its views are set before this screen's lookups start.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view has a different type, so layout ids and field types must stay in
        // step.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_skinTestExecute_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mCl_contentLayout = Utils.findRequiredViewAsType(source, R.id.cl_skinTestExecute_contentLayout, "field 'mCl_contentLayout'", CoordinatorLayout.class);
        target.mPicv_patientInfo = Utils.findRequiredViewAsType(source, R.id.picv_skinTestExecute_patientInfo, "field 'mPicv_patientInfo'", PatientInfoCardView.class);
        target.mCl_timeAndTipLayout = Utils.findRequiredViewAsType(source, R.id.cl_skinTestExecute_timeAndTip, "field 'mCl_timeAndTipLayout'", ConstraintLayout.class);
        target.mTv_timeDescField = Utils.findRequiredViewAsType(source, R.id.tv_skinTestExecute_timeDescField, "field 'mTv_timeDescField'", TextView.class);
        target.mTv_timeDescValue = Utils.findRequiredViewAsType(source, R.id.tv_skinTestExecute_timeDescValue, "field 'mTv_timeDescValue'", TextView.class);
        target.mImg_questionMark = Utils.findRequiredViewAsType(source, R.id.img_skinTestExecute_questionMark, "field 'mImg_questionMark'", ImageView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_skinTestExecute_top, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_skinTestExecute_orderList, "field 'mRv_orderList'", RecyclerView.class);
        target.mCl_emptyDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_skinTestExecute_emptyDataLayout, "field 'mCl_emptyDataLayout'", ConstraintLayout.class);
        // These two notice views use allergy ids rather than the skinTestExecute_ ids, yet they
        // are still required, so the inflated layout must contain them.
        target.mLl_notice = Utils.findRequiredViewAsType(source, R.id.ll_allergy_notices, "field 'mLl_notice'", LinearLayout.class);
        target.mTv_notice = Utils.findRequiredViewAsType(source, R.id.tv_allergy_notices, "field 'mTv_notice'", MarqueeTextView.class);
    }

    @Override
    public void unbind() {
        SkinTestExecuteActivity target = this.target;
        // The target is checked and cleared before anything else, so a second unbind throws
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mCl_contentLayout = null;
        target.mPicv_patientInfo = null;
        target.mCl_timeAndTipLayout = null;
        target.mTv_timeDescField = null;
        target.mTv_timeDescValue = null;
        target.mImg_questionMark = null;
        target.mAppBarLayout = null;
        target.mRv_orderList = null;
        target.mCl_emptyDataLayout = null;
        target.mLl_notice = null;
        target.mTv_notice = null;

        // The base unbind runs last, after this class's fields are cleared, mirroring the
        // constructor where the base binds first.
        super.unbind();
    }
}
