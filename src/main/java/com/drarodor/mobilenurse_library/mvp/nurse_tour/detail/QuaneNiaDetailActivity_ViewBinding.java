/*
 * Binds the four views of the nursing-round detail layout to QuaneNiaDetailActivity's fields after
 * the base class binds its own, and clears them again on unbind. Each lookup throws an exception
 * naming the field if its id is missing or the view has another type, so the layout must contain
 * all four with matching types.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

public class QuaneNiaDetailActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private QuaneNiaDetailActivity target;

  @UiThread
  public QuaneNiaDetailActivity_ViewBinding(QuaneNiaDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_quaneNiaDetail_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_quaneNiaDetail_list, "field 'mListView'", SwipeMenuListView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaDetail_back, "field 'mTvBack'", TextView.class);
    target.mTvNursingName = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaDetail_nursingName, "field 'mTvNursingName'", TextView.class);
  }

  @Override
  public void unbind() {
    QuaneNiaDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientInfoCardView = null;
    target.mListView = null;
    target.mTvBack = null;
    target.mTvNursingName = null;

    // This class's fields are cleared before the base class releases its own bindings, reversing
    // the order used in the constructor.
    super.unbind();
  }
}
