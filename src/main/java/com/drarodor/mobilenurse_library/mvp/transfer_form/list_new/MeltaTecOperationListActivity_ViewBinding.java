/*
 * Connects the activity's five view fields to their layout views and clears them again. The
 * constructor lets the base binding bind its own views first, then looks up each view by id in
 * source. findRequiredViewAsType fails, naming the quoted field, when a view is missing or has
 * another type.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeltaTecOperationListActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind, so null marks a binding that has already been
     * cleared.
     */
    private MeltaTecOperationListActivity target;

    @UiThread
    public MeltaTecOperationListActivity_ViewBinding(MeltaTecOperationListActivity target,
                                                            View source) {
        super(target, source);

        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ixriRioList_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mPicv_patientInfo = Utils.findRequiredViewAsType(source, R.id.picv_ixriRioList_patientInfo, "field 'mPicv_patientInfo'", PatientInfoCardView.class);
        target.mLl_notice = Utils.findRequiredViewAsType(source, R.id.ll_ixriRioList_notes, "field 'mLl_notice'", LinearLayout.class);
        target.mTv_notice = Utils.findRequiredViewAsType(source, R.id.tv_ixriRioList_notes, "field 'mTv_notice'", MarqueeTextView.class);
        target.mRv_operationList = Utils.findRequiredViewAsType(source, R.id.rv_ixriRioList_operationList, "field 'mRv_operationList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MeltaTecOperationListActivity target = this.target;
        // A second unbind throws instead of doing nothing. This class's fields are cleared before
        // super.unbind clears the base class's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mPicv_patientInfo = null;
        target.mLl_notice = null;
        target.mTv_notice = null;
        target.mRv_operationList = null;

        super.unbind();
    }
}
