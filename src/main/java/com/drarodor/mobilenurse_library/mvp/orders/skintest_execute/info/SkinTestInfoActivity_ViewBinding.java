/*
 * Binds the skin-test info screen's views to fields of SkinTestInfoActivity and releases them
 * again. The constructor lets BasicBusinessActivity_ViewBinding bind the shared views first, then
 * assigns each screen view found by id in source. unbind clears the same fields and then calls the
 * base unbind. A second unbind on the same binding throws.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SkinTestInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * The activity receiving the views. unbind sets it to null to mark the binding as used.
     */
    private SkinTestInfoActivity target;

    /**
     * Runs on the UI thread only. Each required lookup throws, naming the quoted field, if its id
     * is missing from source or the view has another type, so layout changes surface at binding
     * time.
     */
    @UiThread
    public SkinTestInfoActivity_ViewBinding(SkinTestInfoActivity target, View source) {
        super(target, source);
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_skinTestExecute_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mCl_contentLayout = Utils.findRequiredViewAsType(source, R.id.cl_skinTestExecute_contentLayout, "field 'mCl_contentLayout'", CoordinatorLayout.class);
        target.mPicv_patientInfo = Utils.findRequiredViewAsType(source, R.id.picv_skinTestExecute_patientInfo, "field 'mPicv_patientInfo'", PatientInfoCardView.class);
        target.mCl_timeAndTipLayout = Utils.findRequiredViewAsType(source, R.id.cl_skinTestExecute_timeAndTip, "field 'mCl_timeAndTipLayout'", ConstraintLayout.class);
        target.mTv_timeDescField = Utils.findRequiredViewAsType(source, R.id.tv_skinTestExecute_timeDescField, "field 'mTv_timeDescField'", TextView.class);
        target.mTv_timeDescValue = Utils.findRequiredViewAsType(source, R.id.tv_skinTestExecute_timeDescValue, "field 'mTv_timeDescValue'", TextView.class);
        target.mImg_questionMark = Utils.findRequiredViewAsType(source, R.id.img_skinTestExecute_questionMark, "field 'mImg_questionMark'", ImageView.class);
        target.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_skinTestExecute_orderList, "field 'mRv_orderList'", RecyclerView.class);
        // The bottom bar uses the two-button layout ids: the right button fills mTv_sure and the
        // left fills mTv_revoke. Swapping their ids in the layout swaps which field each button
        // lands in.
        target.mLl_bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomTwoButton, "field 'mLl_bottomLayout'", LinearLayout.class);
        // The centre view is looked up untyped with findRequiredView, so any View class in the
        // layout satisfies it.
        target.mView_bottomCenter = Utils.findRequiredView(source, R.id.view_bottomTwoButton_center, "field 'mView_bottomCenter'");
        target.mTv_sure = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_right, "field 'mTv_sure'", TextView.class);
        target.mTv_revoke = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_left, "field 'mTv_revoke'", TextView.class);
        target.mRv_actionList = Utils.findRequiredViewAsType(source, R.id.rv_skinTestExecute_actionList, "field 'mRv_actionList'", RecyclerView.class);
        target.mCl_emptyDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_skinTestExecute_emptyDataLayout, "field 'mCl_emptyDataLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SkinTestInfoActivity target = this.target;
        // Reached on a repeated unbind, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mCl_contentLayout = null;
        target.mPicv_patientInfo = null;
        target.mCl_timeAndTipLayout = null;
        target.mTv_timeDescField = null;
        target.mTv_timeDescValue = null;
        target.mImg_questionMark = null;
        target.mRv_orderList = null;
        target.mLl_bottomLayout = null;
        target.mView_bottomCenter = null;
        target.mTv_sure = null;
        target.mTv_revoke = null;
        target.mRv_actionList = null;
        target.mCl_emptyDataLayout = null;

        // The base views are released after this screen's fields.
        super.unbind();
    }
}
