/*
 * Binds the activity's four layout views. The constructor first lets the base binding run, then
 * finds each view by id in source and assigns it to the matching activity field. unbind clears
 * those fields and then calls the base unbind.
 */
package com.drarodor.mobilenurse_library.shell.switch_patient;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SwitchPatientShellActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  /**
   * The bound activity, kept so unbind knows which fields to clear; it is null after unbind.
   */
  private SwitchPatientShellActivity target;

  @UiThread
  public SwitchPatientShellActivity_ViewBinding(SwitchPatientShellActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used in that message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ixriRioList_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientInfoSimpleCardView = Utils.findRequiredViewAsType(source, R.id.pcv_switchPatientShellPager_patientInfo, "field 'mPatientInfoSimpleCardView'", PatientInfoSimpleCardView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContainer'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SwitchPatientShellActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPatientInfoSimpleCardView = null;
    target.mContainer = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
