/*
 * Binds LanreVelHomeActivity's five view fields to views found by id in the given source, after
 * the superclass binds its own fields. unbind clears them again.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class LanreVelHomeActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private LanreVelHomeActivity target;

  @UiThread
  public LanreVelHomeActivity_ViewBinding(LanreVelHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a wrong view type fails during construction, and
    // the quoted field name is used in the error message.
    target.tv_tips1 = Utils.findRequiredViewAsType(source, R.id.tv_lanreVelHome_tips1, "field 'tv_tips1'", TextView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_lanreVelHome_tips2, "field 'tv_tips2'", TextView.class);
    target.rv_pharmacyList = Utils.findRequiredViewAsType(source, R.id.rv_lanreVelHome_pharmacyList, "field 'rv_pharmacyList'", RecyclerView.class);
    target.et_barCode = Utils.findRequiredViewAsType(source, R.id.et_lanreVelHome_barCode, "field 'et_barCode'", EditText.class);
    target.tv_query = Utils.findRequiredViewAsType(source, R.id.tv_lanreVelHome_query, "field 'tv_query'", TextView.class);
  }

  @Override
  public void unbind() {
    LanreVelHomeActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the target reference has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips1 = null;
    target.tv_tips2 = null;
    target.rv_pharmacyList = null;
    target.et_barCode = null;
    target.tv_query = null;

    // The superclass unbinds after this class has cleared its own fields, which is the reverse of
    // the construction order.
    super.unbind();
  }
}
