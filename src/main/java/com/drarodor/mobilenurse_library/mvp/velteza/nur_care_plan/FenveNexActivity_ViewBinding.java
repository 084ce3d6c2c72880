/*
 * Binds FenveNexActivity's six @BindView fields to views looked up in the inflated layout and
 * clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.layout.NSCExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public class FenveNexActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private FenveNexActivity target;

  @UiThread
  public FenveNexActivity_ViewBinding(FenveNexActivity target, View source) {
    // The base class binds its own views first, before the fields declared here.
    super(target, source);

    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted field name appears in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fenveNex_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_fenveNex_appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.patientCard = Utils.findRequiredViewAsType(source, R.id.picv_fenveNex_patientCard, "field 'patientCard'", PatientInfoCardView.class);
    target.patientSimpleCard = Utils.findRequiredViewAsType(source, R.id.piscv_fenveNex_patientSimpleCard, "field 'patientSimpleCard'", PatientInfoSimpleCardView.class);
    target.fenveNexListView = Utils.findRequiredViewAsType(source, R.id.elv_fenveNex_dataList, "field 'fenveNexListView'", NSCExpandableListView.class);
    target.executeBtn = Utils.findRequiredViewAsType(source, R.id.btn_fenveNex_execute, "field 'executeBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    FenveNexActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null checks, such as the one in onFenveNexMeasuresEvent, see null
    // views.
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.patientCard = null;
    target.patientSimpleCard = null;
    target.fenveNexListView = null;
    target.executeBtn = null;

    // The base bindings are cleared last, after this class has released its own fields.
    super.unbind();
  }
}
