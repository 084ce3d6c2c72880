/*
 * Binds the activity's three views from the inflated layout and clears them again on unbind. The
 * base binding handles the inherited views in both steps.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IxriRioListActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private IxriRioListActivity target;

  @UiThread
  public IxriRioListActivity_ViewBinding(IxriRioListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing or its view has a different
    // type, and the message names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_ixriRioList_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPicv_patientInfo = Utils.findRequiredViewAsType(source, R.id.picv_ixriRioList_patientInfo, "field 'mPicv_patientInfo'", PatientInfoCardView.class);
    target.mRv_operationList = Utils.findRequiredViewAsType(source, R.id.rv_ixriRioList_operationList, "field 'mRv_operationList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IxriRioListActivity target = this.target;
    // A second unbind throws, since the first one nulls target. This class's fields are cleared
    // before super.unbind clears the base ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPicv_patientInfo = null;
    target.mRv_operationList = null;

    super.unbind();
  }
}
