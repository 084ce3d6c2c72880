/*
 * Connects the query screen's view fields to views in the inflated layout and releases them again.
 * The constructor lets the parent binding bind its own views first, then looks up each id in
 * source and casts it to the field's type. unbind reverses this: it clears the target reference
 * and every field, then lets the parent unbind.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuaneNiaQueryActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private QuaneNiaQueryActivity target;

    @UiThread
    public QuaneNiaQueryActivity_ViewBinding(QuaneNiaQueryActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is not found in source or the view has a
        // different type, naming the field in the message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_quaneNiaQuery, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaQuery_condition, "field 'mLlCondition'", LinearLayout.class);
        target.mLlPatrolStatus = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaQuery_patrolStatus, "field 'mLlPatrolStatus'", LinearLayout.class);
        target.mTvPatrolStatus = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaQuery_patrolStatus, "field 'mTvPatrolStatus'", TextView.class);
        target.mIvPatrolStatus = Utils.findRequiredViewAsType(source, R.id.iv_quaneNiaQuery_patrolStatus, "field 'mIvPatrolStatus'", ImageView.class);
        target.mLlSortOrder = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaQuery_sortOrder, "field 'mLlSortOrder'", LinearLayout.class);
        target.mTvSortOrder = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaQuery_sortOrder, "field 'mTvSortOrder'", TextView.class);
        target.mIvSortOrder = Utils.findRequiredViewAsType(source, R.id.iv_quaneNiaQuery_sortOrder, "field 'mIvSortOrder'", ImageView.class);
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaQuery_title, "field 'mLlTitle'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_quaneNiaQuery, "field 'mRecyclerView'", RecyclerView.class);
        target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        QuaneNiaQueryActivity target = this.target;
        // A second unbind fails at once instead of clearing fields on a screen that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped before the fields are cleared, so any later unbind fails the
        // check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mLlCondition = null;
        target.mLlPatrolStatus = null;
        target.mTvPatrolStatus = null;
        target.mIvPatrolStatus = null;
        target.mLlSortOrder = null;
        target.mTvSortOrder = null;
        target.mIvSortOrder = null;
        target.mLlTitle = null;
        target.mRecyclerView = null;
        target.mClEmpty = null;
        target.mTvEmpty = null;

        // The parent releases its own bindings last, after this class's fields are cleared.
        super.unbind();
    }
}
