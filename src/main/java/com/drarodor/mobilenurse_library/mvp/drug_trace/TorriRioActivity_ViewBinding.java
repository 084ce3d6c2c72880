/*
 * Attaches the drug-trace screen's views to a TorriRioActivity and later releases them. The
 * constructor lets the base binding attach its own views first, then looks up six views by id in
 * the given root view and stores them on the activity's fields. unbind clears those same fields
 * and then hands back to the base class. An instance binds one activity once and cannot be reused
 * after unbind.
 */
package com.drarodor.mobilenurse_library.mvp.drug_trace;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TorriRioActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
	/**
	 * Held only until unbind; once it is null, the binding is spent.
	 */
	private TorriRioActivity target;

	@UiThread
	public TorriRioActivity_ViewBinding(TorriRioActivity target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup fails with an error naming the field if the id is missing from source or the
		// view has another type. A layout that drops one of these ids therefore breaks the screen
		// at bind time rather than later.
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_torriRio_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.mPatientCard = Utils.findRequiredViewAsType(source, R.id.piscv_torriRio_patientCard, "field 'mPatientCard'", PatientInfoSimpleCardView.class);
		target.mTv_timeCondition = Utils.findRequiredViewAsType(source, R.id.tv_torriRio_timeCondition, "field 'mTv_timeCondition'", TextView.class);
		target.mTv_matchedVsTotal = Utils.findRequiredViewAsType(source, R.id.tv_torriRio_matchedVsTotal, "field 'mTv_matchedVsTotal'", TextView.class);
		target.mEmptyDataLayout = Utils.findRequiredViewAsType(source, R.id.queryEmptyDataLayout, "field 'mEmptyDataLayout'", ConstraintLayout.class);
		target.mRv_drugList = Utils.findRequiredViewAsType(source, R.id.rv_torriRio_drugList, "field 'mRv_drugList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		TorriRioActivity target = this.target;
		// A second unbind call throws instead of silently clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRefreshLayout = null;
		target.mPatientCard = null;
		target.mTv_timeCondition = null;
		target.mTv_matchedVsTotal = null;
		target.mEmptyDataLayout = null;
		target.mRv_drugList = null;

		// This class's fields are cleared before the base class clears its own, which reverses the
		// constructor's order.
		super.unbind();
	}
}
