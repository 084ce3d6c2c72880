/*
 * Finds each required child view of the execute screen inside a source view and stores it on the
 * activity, then clears those fields again on unbind. The constructor lets the base binding run
 * first, keeps the activity reference, and assigns thirteen views by resource id. unbind undoes
 * this once and then delegates to the base class. A second unbind throws, because the kept
 * reference is the only sign that the binding is still live.
 */
package com.drarodor.mobilenurse_library.mvp.orders.out_p;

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
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutPExecuteActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {

    /**
     * Non-null only between construction and the first unbind; null means the bindings are already
     * cleared.
     */
    private OutPExecuteActivity activity;

    @UiThread
    public OutPExecuteActivity_ViewBinding(OutPExecuteActivity activity, View source) {
        // Base-class views are bound before this screen's own views.
        super(activity, source);
        this.activity = activity;

        // Butterknife's findRequiredViewAsType fails at once if the id is absent from the source
        // view or the view is not of the given class. Its message names the field, so a layout
        // that drops any of these ids breaks construction.
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_outPExecute_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        activity.mPunctureTableLayout = Utils.findRequiredViewAsType(source, R.id.cl_outPExecute_punctureTable, "field 'mPunctureTableLayout'", ConstraintLayout.class);
        activity.mTv_punctureTable = Utils.findRequiredViewAsType(source, R.id.tv_outPExecute_punctureTable, "field 'mTv_punctureTable'", TextView.class);
        activity.mLl_callingSwitch = Utils.findRequiredViewAsType(source, R.id.ll_outPExecute_callingSwitch, "field 'mLl_callingSwitch'", LinearLayout.class);
        activity.mImg_callingSwitch = Utils.findRequiredViewAsType(source, R.id.img_outPExecute_callingSwitch, "field 'mImg_callingSwitch'", ImageView.class);
        activity.mPatientCard = Utils.findRequiredViewAsType(source, R.id.pisc_outPExecute_patientCard, "field 'mPatientCard'", PatientInfoSimpleCardView.class);
        activity.mContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_outPExecute_content, "field 'mContentLayout'", CoordinatorLayout.class);
        activity.mRv_actionList = Utils.findRequiredViewAsType(source, R.id.rv_outPExecute_actionList, "field 'mRv_actionList'", RecyclerView.class);
        activity.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_outPExecute_orderList, "field 'mRv_orderList'", RecyclerView.class);
        activity.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_outPExecute_bottomLayout, "field 'mBottomLayout'", ConstraintLayout.class);
        activity.mTv_sure = Utils.findRequiredViewAsType(source, R.id.tv_outPExecute_positiveButton, "field 'mTv_sure'", TextView.class);
        activity.mTv_revoke = Utils.findRequiredViewAsType(source, R.id.tv_outPExecute_negativeButton, "field 'mTv_revoke'", TextView.class);
        // This is the only id here without the outPExecute prefix.
        activity.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout_root, "field 'mEmptyLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        OutPExecuteActivity target = this.activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call reaches the exception above instead of
        // nulling fields twice.
        this.activity = null;

        target.mRefreshLayout = null;
        target.mPunctureTableLayout = null;
        target.mTv_punctureTable = null;
        target.mLl_callingSwitch = null;
        target.mImg_callingSwitch = null;
        target.mPatientCard = null;
        target.mContentLayout = null;
        target.mRv_actionList = null;
        target.mRv_orderList = null;
        target.mBottomLayout = null;
        target.mTv_sure = null;
        target.mTv_revoke = null;
        target.mEmptyLayout = null;

        // Base bindings are released last, the reverse of the constructor's order.
        super.unbind();
    }
}
