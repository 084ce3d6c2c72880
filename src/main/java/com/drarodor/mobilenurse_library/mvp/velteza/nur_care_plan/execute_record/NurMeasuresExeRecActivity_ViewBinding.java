/*
 * Connects the activity's five view fields to views in an inflated layout and later disconnects
 * them. The constructor lets the parent binding run first, then looks up each view by id and
 * expected type. unbind reverses this: it clears this class's fields before calling the parent's
 * unbind.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.layout.NSCExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NurMeasuresExeRecActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Held only between construction and unbind; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private NurMeasuresExeRecActivity target;

  @UiThread
  public NurMeasuresExeRecActivity_ViewBinding(NurMeasuresExeRecActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type. The quoted field name appears in the error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_nurMeasuresExeRec_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_nurMeasuresExeRec_appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.patientCard = Utils.findRequiredViewAsType(source, R.id.picv_nurMeasuresExeRec_patientCard, "field 'patientCard'", PatientInfoCardView.class);
    target.patientSimpleCard = Utils.findRequiredViewAsType(source, R.id.piscv_nurMeasuresExeRec_patientSimpleCard, "field 'patientSimpleCard'", PatientInfoSimpleCardView.class);
    target.fenveNexListView = Utils.findRequiredViewAsType(source, R.id.elv_nurMeasuresExeRec_dataList, "field 'fenveNexListView'", NSCExpandableListView.class);
  }

  @Override
  public void unbind() {
    NurMeasuresExeRecActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.appBarLayout = null;
    target.patientCard = null;
    target.patientSimpleCard = null;
    target.fenveNexListView = null;

    // The parent's bindings are released only after this class's own fields.
    super.unbind();
  }
}
