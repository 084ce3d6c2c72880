/*
 * Binds the health-information layout's two RecyclerViews, the category tabs and the item list, to
 * fields of HealthInformationActivity, and clears them on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.health_information;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class HealthInformationActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private HealthInformationActivity target;

  @UiThread
  public HealthInformationActivity_ViewBinding(HealthInformationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not a
    // RecyclerView.
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_healthInformation_tab, "field 'mRvTab'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_healthInformation_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HealthInformationActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTab = null;
    target.mRvList = null;

    super.unbind();
  }
}
