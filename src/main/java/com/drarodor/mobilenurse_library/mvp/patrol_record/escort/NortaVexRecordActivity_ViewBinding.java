/*
 * View binding for the escort record screen. The constructor first lets the base binding bind its
 * own views, then finds each required view by id in the source view and assigns it, cast, to the
 * activity's matching field. unbind reverses this: it clears this screen's fields first and the
 * base binding's last. A binding can be cleared only once.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NortaVexRecordActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {

    private NortaVexRecordActivity target;

    @UiThread
    public NortaVexRecordActivity_ViewBinding(NortaVexRecordActivity target, View source) {
        // The superclass binds the inherited base-activity views before this screen's own fields
        // are filled.
        super(target, source);

        this.target = target;

        // Each lookup is required. A missing id or a view of the wrong class fails here, and the
        // quoted field name identifies which binding failed.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_nortaVexRecord, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTVEscortPersonName = Utils.findRequiredViewAsType(source, R.id.tv_nortaVexRecord_name, "field 'mTVEscortPersonName'", TextView.class);
        target.mTvEscortPersonIdNo = Utils.findRequiredViewAsType(source, R.id.tv_nortaVexRecord_idCard, "field 'mTvEscortPersonIdNo'", TextView.class);
        target.mTvNucleicTime = Utils.findRequiredViewAsType(source, R.id.tv_nortaVexRecord_nucleicTime, "field 'mTvNucleicTime'", TextView.class);
        target.mTvNucleicResult = Utils.findRequiredViewAsType(source, R.id.tv_nortaVexRecord_nucleicResult, "field 'mTvNucleicResult'", TextView.class);
        target.mRvSicked = Utils.findRequiredViewAsType(source, R.id.rv_nortaVexRecord_sicked, "field 'mRvSicked'", RecyclerView.class);
        target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_nortaVexRecord_record, "field 'mRvRecord'", RecyclerView.class);
        target.mllBottom = Utils.findRequiredViewAsType(source, R.id.ll_nortaVexRecord_bottom, "field 'mllBottom'", LinearLayout.class);
        // The two bottom buttons are looked up by their shared two-button layout ids and stored as
        // the back-to-ward and out-of-ward actions.
        target.mTvBackWard = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_left, "field 'mTvBackWard'", TextView.class);
        target.mTvOutOfWard = Utils.findRequiredViewAsType(source, R.id.tv_bottomTwoButton_right, "field 'mTvOutOfWard'", TextView.class);

        target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvEmpty'", TextView.class);
    }


    @Override
    public void unbind() {
        // target doubles as the "still bound" marker. It is nulled before the fields, so a second
        // unbind call throws instead of running again.
        NortaVexRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mTVEscortPersonName = null;
        target.mTvEscortPersonIdNo = null;
        target.mTvNucleicTime = null;
        target.mTvNucleicResult = null;
        target.mRvSicked = null;
        target.mRvRecord = null;
        target.mllBottom = null;
        target.mTvBackWard = null;
        target.mTvOutOfWard = null;

        target.mClEmpty = null;
        target.mTvEmpty = null;

        // The base binding is released last, mirroring the constructor, which bound it first.
        super.unbind();
    }
}
