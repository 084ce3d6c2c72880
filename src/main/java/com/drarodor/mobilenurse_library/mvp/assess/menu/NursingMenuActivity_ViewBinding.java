/*
 * Binds NursingMenuActivity's patient card, refresh layout and grid RecyclerView from the inflated
 * layout, after the base binding sets up its own views, and clears them again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.assess.menu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NursingMenuActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private NursingMenuActivity target;

  @UiThread
  public NursingMenuActivity_ViewBinding(NursingMenuActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when an id is missing or has the
    // wrong view type, so the layout and the fields must change together.
    target.mPatientCardView = Utils.findRequiredViewAsType(source, R.id.picv_nursing_menu_patientInfo, "field 'mPatientCardView'", PatientInfoCardView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_nursing_menu_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_nursing_menu, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NursingMenuActivity target = this.target;
    // unbind may run only once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientCardView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // This class clears its own fields before the base binding clears its own.
    super.unbind();
  }
}
