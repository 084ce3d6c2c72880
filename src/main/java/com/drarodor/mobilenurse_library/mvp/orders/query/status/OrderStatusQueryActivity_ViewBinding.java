/*
 * Assigns the activity's three view fields from the given source view by resource ID, and clears
 * them again on unbind. Each lookup is required, so a missing ID or a view of another type fails
 * when the binding is constructed. The base class binds its own views first and is unbound last.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.status;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderStatusQueryActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private OrderStatusQueryActivity target;

  @UiThread
  public OrderStatusQueryActivity_ViewBinding(OrderStatusQueryActivity target, View source) {
    // The base activity's views are bound before this class's fields.
    super(target, source);
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_orderStatusQuery, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_orderStatusQuery_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_orderStatusQuery, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderStatusQueryActivity target = this.target;
    // Unbinding works only once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPatientInfoCardView = null;
    target.mRecyclerView = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
