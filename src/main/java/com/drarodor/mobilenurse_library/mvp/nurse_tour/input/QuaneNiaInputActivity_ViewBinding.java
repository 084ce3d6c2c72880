/*
 * Looks up the input screen's views in an inflated layout, stores them in fields of a
 * QuaneNiaInputActivity, and clears those fields again on unbind. The constructor lets the parent
 * binding fill the inherited fields first, and unbind hands off to the parent last. Each lookup
 * names its field in the message, so a missing or mistyped view is reported by field name.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuaneNiaInputActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {

    /**
     * Set only between construction and unbind; null afterwards marks this binding as already
     * cleared.
     */
    private QuaneNiaInputActivity target;

    @UiThread
    public QuaneNiaInputActivity_ViewBinding(QuaneNiaInputActivity target, View source) {
        // Runs before any lookup here, so the fields from the base single-patient binding are
        // already set when the lookups below start.
        super(target, source);
        this.target = target;
        // Each call finds the view by id and casts it to the given class; a missing view or a
        // wrong type stops binding with an error that names the quoted field.
        target.mLl_contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaInput_contentLayout, "field 'mLl_contentLayout'", LinearLayout.class);
        target.mLl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaInput_emptyLayout, "field 'mLl_emptyLayout'", LinearLayout.class);
        target.mTv_emptyNotice = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_emptyNotice, "field 'mTv_emptyNotice'", TextView.class);

        target.mTv_patientZalroLia = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_patientZalroLia, "field 'mTv_patientZalroLia'", TextView.class);
        target.mTv_wardZalroLia = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_wardZalroLia, "field 'mTv_wardZalroLia'", TextView.class);
        target.mTv_offlineZalroLia = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_offlineZalroLia, "field 'mTv_offlineZalroLia'", TextView.class);

        target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_quaneNiaInput_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_time, "field 'mTvTime'", TextView.class);
        target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_history, "field 'mTvHistory'", TextView.class);

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_quaneNiaInput, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_quaneNiaInput, "field 'mRecyclerView'", RecyclerView.class);

        target.mTvLatelyTour = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_latelyTour, "field 'mTvLatelyTour'", TextView.class);

        target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_reset, "field 'mTvReset'", TextView.class);
        target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_save, "field 'mTvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        QuaneNiaInputActivity target = this.target;
        // A second unbind finds target null and throws, so the clearing below runs at most once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field so the activity keeps no reference to views from this layout.
        target.mLl_contentLayout = null;
        target.mLl_emptyLayout = null;
        target.mTv_emptyNotice = null;

        target.mTv_patientZalroLia = null;
        target.mTv_wardZalroLia = null;
        target.mTv_offlineZalroLia = null;

        target.mPatientInfoCardView = null;
        target.mTvTime = null;
        target.mTvHistory = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        target.mTvLatelyTour = null;

        target.mTvReset = null;
        target.mTvSave = null;

        // Called after this class's fields are cleared, the reverse of the constructor, where the
        // parent bound first.
        super.unbind();
    }
}
