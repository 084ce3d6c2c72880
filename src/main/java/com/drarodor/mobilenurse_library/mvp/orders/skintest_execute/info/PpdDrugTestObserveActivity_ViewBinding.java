/*
 * Binds the PPD observation screen's views to fields of PpdDrugTestObserveActivity and releases
 * them again. The constructor first lets BasicBusinessActivity_ViewBinding bind the shared views,
 * then finds each screen-specific view by its id in source and assigns it to the activity. unbind
 * clears those same fields and then hands off to the base unbind. Construction needs a source that
 * already holds every listed id, and unbind may run only once per binding.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PpdDrugTestObserveActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * The activity whose fields are filled. It is kept so unbind can reach it, and unbind sets it
     * to null to mark the binding as released.
     */
    private PpdDrugTestObserveActivity target;

    /**
     * Runs on the UI thread. Each findRequiredViewAsType call throws, naming the quoted field, if
     * the id is absent from source or the view is not of the given class. A layout change that
     * drops or retypes one of these views therefore fails here, at binding time.
     */
    @UiThread
    public PpdDrugTestObserveActivity_ViewBinding(PpdDrugTestObserveActivity target, View source) {
        // The base bindings run first, so fields declared for the base activity are set before the
        // screen-specific ones below.
        super(target, source);
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ppdDrugTestObserve_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPicv_patientInfo = Utils.findRequiredViewAsType(source, R.id.picv_ppdDrugTestObserve_patientCard, "field 'mPicv_patientInfo'", PatientInfoCardView.class);
        // Several rows are bound twice under separate ids: once as a LinearLayout and once as a
        // TextView. The same pattern is used for the PPD result and review result rows, so the
        // activity can reach both the row and its text.
        target.mLl_observeDateTime = Utils.findRequiredViewAsType(source, R.id.ll_observeDateTime, "field 'mLl_observeDateTime'", LinearLayout.class);
        target.mTv_observeDateTime = Utils.findRequiredViewAsType(source, R.id.tv_ppdDrugTestObserve_observeDateTime, "field 'mTv_observeDateTime'", TextView.class);
        target.mTv_observeNurseName = Utils.findRequiredViewAsType(source, R.id.tv_ppdDrugTestObserve_observeNurseName, "field 'mTv_observeNurseName'", TextView.class);
        target.mCl_doubleCircle = Utils.findRequiredViewAsType(source, R.id.cl_doubleCircle, "field 'mCl_doubleCircle'", ConstraintLayout.class);
        target.mCb_doubleCircle = Utils.findRequiredViewAsType(source, R.id.cb_ppdDrugTestObserve_doubleCircle, "field 'mCb_doubleCircle'", CheckBox.class);
        target.mEt_circleDiameter1 = Utils.findRequiredViewAsType(source, R.id.et_ppdDrugTestObserve_circleDiameter1, "field 'mEt_circleDiameter1'", EditText.class);
        target.mEt_circleDiameter2 = Utils.findRequiredViewAsType(source, R.id.et_ppdDrugTestObserve_circleDiameter2, "field 'mEt_circleDiameter2'", EditText.class);
        target.mEt_indurationDiameter1 = Utils.findRequiredViewAsType(source, R.id.et_ppdDrugTestObserve_indurationDiameter1, "field 'mEt_indurationDiameter1'", EditText.class);
        target.mEt_indurationDiameter2 = Utils.findRequiredViewAsType(source, R.id.et_ppdDrugTestObserve_indurationDiameter2, "field 'mEt_indurationDiameter2'", EditText.class);
        target.mTv_indurationAvg = Utils.findRequiredViewAsType(source, R.id.tv_ppdDrugTestObserve_indurationAvg, "field 'mTv_indurationAvg'", TextView.class);
        target.mLl_ppdResult = Utils.findRequiredViewAsType(source, R.id.ll_ppdResult, "field 'mLl_ppdResult'", LinearLayout.class);
        target.mTv_ppdResult = Utils.findRequiredViewAsType(source, R.id.tv_ppdDrugTestObserve_ppdResult, "field 'mTv_ppdResult'", TextView.class);
        target.mLl_reviewResult = Utils.findRequiredViewAsType(source, R.id.ll_reviewResult, "field 'mLl_reviewResult'", LinearLayout.class);
        target.mTv_reviewResult = Utils.findRequiredViewAsType(source, R.id.tv_ppdDrugTestObserve_reviewResult, "field 'mTv_reviewResult'", TextView.class);
        target.mRv_orderList = Utils.findRequiredViewAsType(source, R.id.rv_ppdDrugTestObserve_orderList, "field 'mRv_orderList'", RecyclerView.class);
        target.mTv_save = Utils.findRequiredViewAsType(source, R.id.tv_ppdDrugTestObserve_save, "field 'mTv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        PpdDrugTestObserveActivity target = this.target;
        // A repeated unbind ends here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding stops pointing at the
        // activity as soon as release begins.
        this.target = null;

        target.mRefreshLayout = null;
        target.mPicv_patientInfo = null;
        target.mLl_observeDateTime = null;
        target.mTv_observeDateTime = null;
        target.mTv_observeNurseName = null;
        target.mCl_doubleCircle = null;
        target.mCb_doubleCircle = null;
        target.mEt_circleDiameter1 = null;
        target.mEt_circleDiameter2 = null;
        target.mEt_indurationDiameter1 = null;
        target.mEt_indurationDiameter2 = null;
        target.mTv_indurationAvg = null;
        target.mLl_ppdResult = null;
        target.mTv_ppdResult = null;
        target.mLl_reviewResult = null;
        target.mTv_reviewResult = null;
        target.mRv_orderList = null;
        target.mTv_save = null;

        // The base class releases its own views last, the reverse of the constructor's order.
        super.unbind();
    }
}
