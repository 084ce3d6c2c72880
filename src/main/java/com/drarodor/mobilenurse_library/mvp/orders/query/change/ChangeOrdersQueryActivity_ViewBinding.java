package com.drarodor.mobilenurse_library.mvp.orders.query.change;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;

public class ChangeOrdersQueryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private ChangeOrdersQueryActivity activity3;

  @UiThread
  public ChangeOrdersQueryActivity_ViewBinding(ChangeOrdersQueryActivity activity3, View view) {
    super(activity3, view);

    this.activity3 = activity3;

    // Throws if the layout has no view with this id.
    activity3.rv_changeOrderList = Utils.findRequiredViewAsType(view, R.id.rv_changeOrdersQuery_list, "field 'rv_changeOrderList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeOrdersQueryActivity activity3 = this.activity3;
    // A second unbind throws instead of clearing the fields twice.
    if (activity3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity3 = null;

    activity3.rv_changeOrderList = null;

    super.unbind();
  }
}
