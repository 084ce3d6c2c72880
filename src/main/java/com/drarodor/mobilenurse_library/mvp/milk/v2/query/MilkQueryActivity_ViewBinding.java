/*
 * Connects MilkQueryActivity's view fields to the layout and releases them again. The constructor
 * lets the base binding fill its own fields first, then looks up each id in the given root view.
 * unbind nulls these fields before handing on to the base class, so binding has to happen before
 * the fields are used, and unbind may run only once.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.query;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MilkQueryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * Kept until unbind and null afterwards, which marks the binding as cleared.
     */
    private MilkQueryActivity target;

    @UiThread
    public MilkQueryActivity_ViewBinding(MilkQueryActivity target, View view) {
        super(target, view);
        this.target = target;

        // Each lookup requires the view to exist and to be of the given class, and the quoted text
        // names the field in the error raised when it is not.
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.srl_milkQuery_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLl_conditionLayout = Utils.findRequiredViewAsType(view, R.id.ll_milkQuery_condition, "field 'mLl_conditionLayout'", LinearLayout.class);
        target.mBabyCardView = Utils.findRequiredViewAsType(view, R.id.bmbcv_milkQuery_babyCard, "field 'mBabyCardView'", NorneRelBabyCardViewV2.class);
        target.mLl_listHeaderNorneRel = Utils.findRequiredViewAsType(view, R.id.ll_milkQuery_listHeaderNorneRel, "field 'mLl_listHeaderNorneRel'", LinearLayout.class);
        target.mRv_norneRelList = Utils.findRequiredViewAsType(view, R.id.rv_milkQuery_norneRelList, "field 'mRv_norneRelList'", RecyclerView.class);
        target.mLl_listHeaderRendaNex = Utils.findRequiredViewAsType(view, R.id.ll_milkQuery_listHeaderRendaNex, "field 'mLl_listHeaderRendaNex'", LinearLayout.class);
        target.mRv_rendaNexList = Utils.findRequiredViewAsType(view, R.id.rv_milkQuery_rendaNexList, "field 'mRv_rendaNexList'", RecyclerView.class);
        target.mTv_timeInterval = Utils.findRequiredViewAsType(view, R.id.tv_milkQuery_timeInterval, "field 'mTv_timeInterval'", TextView.class);
        target.mTv_status = Utils.findRequiredViewAsType(view, R.id.tv_milkQuery_status, "field 'mTv_status'", TextView.class);
        target.mTv_queryType = Utils.findRequiredViewAsType(view, R.id.tv_milkQuery_queryType, "field 'mTv_queryType'", TextView.class);
    }

    @Override
    public void unbind() {
        MilkQueryActivity target = this.target;
        if (target == null) {
            // A second unbind fails at once instead of nulling fields of an activity that was
            // already released.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped first, so any later unbind call hits the check above.
            this.target = null;
            target.mRefreshLayout = null;
            target.mLl_conditionLayout = null;
            target.mBabyCardView = null;
            target.mLl_listHeaderNorneRel = null;
            target.mRv_norneRelList = null;
            target.mLl_listHeaderRendaNex = null;
            target.mRv_rendaNexList = null;
            target.mTv_timeInterval = null;
            target.mTv_status = null;
            target.mTv_queryType = null;
            // The base class's fields are released last, after this class's own.
            super.unbind();
        }
    }
}
