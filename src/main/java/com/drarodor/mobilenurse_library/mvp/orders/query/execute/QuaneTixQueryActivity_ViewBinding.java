/*
 * Connects QuaneTixQueryActivity's view fields to the views of its layout and later releases them.
 * The constructor first lets the base binding fill the base-class views. It then looks up each
 * required view in source by resource id and casts it to the field's type. unbind reverses this:
 * it clears the target reference and every field, then hands off to the base unbind. The binding
 * refers to the activity only between construction and unbind, and unbind works once.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.execute;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuaneTixQueryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * Kept so unbind can reach the activity; setting it to null on unbind is how a second call is
     * detected.
     */
    private QuaneTixQueryActivity target;

    @UiThread
    public QuaneTixQueryActivity_ViewBinding(QuaneTixQueryActivity target, View source) {
        // Runs first so the fields declared by the base activity are bound before this class adds
        // its own; both are looked up in the same source view.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing from source or the view has another type. A layout lacking any of these ids
        // therefore breaks construction instead of leaving a null field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_quaneTixQuery, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_quaneTixQuery_condition, "field 'mLlCondition'", LinearLayout.class);
        target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_quaneTixQuery_time, "field 'mLlTime'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_quaneTixQuery_time, "field 'mTvTime'", TextView.class);
        target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_quaneTixQuery_time, "field 'mIvTime'", ImageView.class);
        target.mLlOrderPerformLabel = Utils.findRequiredViewAsType(source, R.id.ll_quaneTixQuery_orderPerformLabel, "field 'mLlOrderPerformLabel'", LinearLayout.class);
        target.mTvOrderPerformLabel = Utils.findRequiredViewAsType(source, R.id.tv_quaneTixQuery_orderPerformLabel, "field 'mTvOrderPerformLabel'", TextView.class);
        target.mIvOrderPerformLabel = Utils.findRequiredViewAsType(source, R.id.iv_quaneTixQuery_orderPerformLabel, "field 'mIvOrderPerformLabel'", ImageView.class);
        target.mLlOrderClassify = Utils.findRequiredViewAsType(source, R.id.ll_quaneTixQuery_orderClassify, "field 'mLlOrderClassify'", LinearLayout.class);
        target.mTvOrderClassify = Utils.findRequiredViewAsType(source, R.id.tv_quaneTixQuery_orderClassify, "field 'mTvOrderClassify'", TextView.class);
        target.mIvOrderClassify = Utils.findRequiredViewAsType(source, R.id.iv_quaneTixQuery_orderClassify, "field 'mIvOrderClassify'", ImageView.class);
        target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_quaneTixQuery_orderCount, "field 'mTvOrderCount'", TextView.class);
        target.mTvPatientCount = Utils.findRequiredViewAsType(source, R.id.tv_quaneTixQuery_patientCount, "field 'mTvPatientCount'", TextView.class);
        target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_quaneTixQuery_order, "field 'mRvOrder'", RecyclerView.class);
        // These three ids lack the screen prefix used above, but they are still required, so
        // whatever layout source holds must contain them too.
        target.mClAdapterEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClAdapterEmpty'", ConstraintLayout.class);
        target.mIvAdapterEmpty = Utils.findRequiredViewAsType(source, R.id.iv_adapter_empty, "field 'mIvAdapterEmpty'", ImageView.class);
        target.mTvAdapterEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvAdapterEmpty'", TextView.class);
        target.mllBottomOperation = Utils.findRequiredViewAsType(source, R.id.ll_quaneTixQuery_bottomOperate, "field 'mllBottomOperation'", LinearLayout.class);
        target.mCbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_quaneTixQuery_selectAll, "field 'mCbSelectAll'", CheckBox.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_quaneTixQuery_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvExecute = Utils.findRequiredViewAsType(source, R.id.tv_quaneTixQuery_execute, "field 'mTvExecute'", TextView.class);
    }

    @Override
    public void unbind() {
        QuaneTixQueryActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the check above trips on any later call.
        this.target = null;

        // Nulling each field drops the activity's references to the layout's views. Code that
        // touches them after unbind gets a NullPointerException rather than a stale view.
        target.mRefreshLayout = null;
        target.mLlCondition = null;
        target.mLlTime = null;
        target.mTvTime = null;
        target.mIvTime = null;
        target.mLlOrderPerformLabel = null;
        target.mTvOrderPerformLabel = null;
        target.mIvOrderPerformLabel = null;
        target.mLlOrderClassify = null;
        target.mTvOrderClassify = null;
        target.mIvOrderClassify = null;
        target.mTvOrderCount = null;
        target.mTvPatientCount = null;
        target.mRvOrder = null;
        target.mClAdapterEmpty = null;
        target.mIvAdapterEmpty = null;
        target.mTvAdapterEmpty = null;
        target.mllBottomOperation = null;
        target.mCbSelectAll = null;
        target.mTvCancel = null;
        target.mTvExecute = null;

        // Runs last, so the base binding clears its own fields and target after this class has
        // finished with the shared activity.
        super.unbind();
    }
}
