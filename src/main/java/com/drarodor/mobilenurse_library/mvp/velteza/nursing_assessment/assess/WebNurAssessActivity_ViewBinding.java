/*
 * Binds and clears the four views of WebNurAssessActivity, building on the base activity binding,
 * which handles the inherited views.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target only from construction until unbind. A null activity marks the binding as
 * cleared.
 */
public class WebNurAssessActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private WebNurAssessActivity activity;

  /**
   * Each view is found by id in source and cast. A missing view or wrong type makes
   * findRequiredViewAsType throw, naming the field in the message.
   */
  @UiThread
  public WebNurAssessActivity_ViewBinding(WebNurAssessActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.mPatientInfoSimpleCardView = Utils.findRequiredViewAsType(source, R.id.picv_webNurAssess_patientInfo, "field 'mPatientInfoSimpleCardView'", PatientInfoSimpleCardView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_webNurAssess_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContainer'", FrameLayout.class);
    target.mProsBar = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'mProsBar'", ProgressBar.class);
  }

  /**
   * The reference is cleared before the fields, so a second call throws. The base binding clears
   * its own views last.
   */
  @Override
  public void unbind() {
    WebNurAssessActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mPatientInfoSimpleCardView = null;
    target.mRefreshLayout = null;
    target.mContainer = null;
    target.mProsBar = null;

    super.unbind();
  }
}
