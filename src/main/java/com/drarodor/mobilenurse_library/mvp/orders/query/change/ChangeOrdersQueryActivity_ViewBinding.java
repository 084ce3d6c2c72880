/*
 * Binds the RecyclerView with id rv_changeOrdersQuery_list to
 * ChangeOrdersQueryActivity.rv_changeOrderList on top of the single-patient base bindings.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.change;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;

public class ChangeOrdersQueryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private ChangeOrdersQueryActivity target;

  @UiThread
  public ChangeOrdersQueryActivity_ViewBinding(ChangeOrdersQueryActivity target, View view) {
    super(target, view);

    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.rv_changeOrderList = Utils.findRequiredViewAsType(view, R.id.rv_changeOrdersQuery_list, "field 'rv_changeOrderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeOrdersQueryActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_changeOrderList = null;

    super.unbind();
  }
}
