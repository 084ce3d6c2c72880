/*
 * Binds MelviToInputActivity's view fields to views in the inflated layout through ButterKnife and
 * clears them again on unbind. The base class binding runs first in the constructor and last in
 * unbind, so the inherited views are bound before these and released after them.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.input;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MelviToInputActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private MelviToInputActivity target;

  @UiThread
  public MelviToInputActivity_ViewBinding(MelviToInputActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change that drops one of these ids fails here rather than later.
    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_melviToInput_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_melviToInput_time, "field 'mTvTime'", TextView.class);
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_melviToInput_history, "field 'mTvHistory'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_melviToInput, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_melviToInput, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvLatelyMonit1 = Utils.findRequiredViewAsType(source, R.id.tv_melviToInput_latelyMonit1, "field 'mTvLatelyMonit1'", TextView.class);
    target.mTvLatelyMonit2 = Utils.findRequiredViewAsType(source, R.id.tv_melviToInput_latelyMonit2, "field 'mTvLatelyMonit2'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_melviToInput_reset, "field 'mTvReset'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_melviToInput_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    MelviToInputActivity target = this.target;
    // A second unbind on the same binding throws, because target was already set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and it is why the activity checks mRefreshLayout for
    // null before using it.
    target.mPatientInfoCardView = null;
    target.mTvTime = null;
    target.mTvHistory = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvLatelyMonit1 = null;
    target.mTvLatelyMonit2 = null;
    target.mTvReset = null;
    target.mTvSave = null;

    super.unbind();
  }
}
