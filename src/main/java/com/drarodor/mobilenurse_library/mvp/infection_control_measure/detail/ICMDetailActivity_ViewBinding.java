/*
 * Binds the four @BindView fields of ICMDetailActivity to views under the given root and clears
 * them again on unbind. It calls the base binding in both directions.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

public class ICMDetailActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private ICMDetailActivity target;

  @UiThread
  public ICMDetailActivity_ViewBinding(ICMDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so a layout mismatch fails at bind time.
    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_quaneNiaDetail_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_quaneNiaDetail_list, "field 'mListView'", SwipeMenuListView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaDetail_back, "field 'mTvBack'", TextView.class);
    target.mTvNursingName = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaDetail_nursingName, "field 'mTvNursingName'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws. This binding's fields are cleared before the
    // base binding unbinds its own.
    ICMDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPatientInfoCardView = null;
    target.mListView = null;
    target.mTvBack = null;
    target.mTvNursingName = null;

    super.unbind();
  }
}
