/*
 * Binds the RecyclerView with id rv_orderQueryType to OrderQueryTypeActivity.mRecyclerView after
 * the base bindings, and undoes this on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class OrderQueryTypeActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private OrderQueryTypeActivity activity;

  @UiThread
  public OrderQueryTypeActivity_ViewBinding(OrderQueryTypeActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView, naming the
    // field in the message.
    activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_orderQueryType, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderQueryTypeActivity activity = this.activity;
    // A second unbind fails here, because activity is set to null on the first call.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mRecyclerView = null;

    // The base bindings are released last, after this class has cleared its own field.
    super.unbind();
  }
}
