/*
 * Assigns each of the activity's view fields from the view with the matching id in the source
 * view, after the parent class binds its own fields. unbind sets them back to null. A binding can
 * be cleared once; a second unbind throws.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.Inp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LanreVelInpActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private LanreVelInpActivity target;

  @UiThread
  public LanreVelInpActivity_ViewBinding(LanreVelInpActivity target, View source) {
    // The parent class binds its fields before this class binds the activity's own.
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_drugDeliveryListInfo_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_wardName = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_wardName, "field 'tv_wardName'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_status, "field 'tv_status'", TextView.class);
    target.tv_barCode = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_barCode, "field 'tv_barCode'", TextView.class);
    target.tv_pharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_pharmacyName, "field 'tv_pharmacyName'", TextView.class);
    target.tv_drugTotal = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_drugTotal, "field 'tv_drugTotal'", TextView.class);
    target.tv_drugTypeTotal = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_drugTypeTotal, "field 'tv_drugTypeTotal'", TextView.class);
    // The divider is bound as a plain View, so it is looked up without a type cast.
    target.view_divider = Utils.findRequiredView(source, R.id.view_drugDeliveryListInfo_divider, "field 'view_divider'");
    target.tv_deliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_deliveryInfo, "field 'tv_deliveryInfo'", TextView.class);
    target.tv_receiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_receiveInfo, "field 'tv_receiveInfo'", TextView.class);
    target.rv_drugList = Utils.findRequiredViewAsType(source, R.id.rv_drugDeliveryListInfo_drugList, "field 'rv_drugList'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_sure, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    LanreVelInpActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind call fails the check
    // above.
    this.target = null;

    target.refreshLayout = null;
    target.tv_wardName = null;
    target.tv_status = null;
    target.tv_barCode = null;
    target.tv_pharmacyName = null;
    target.tv_drugTotal = null;
    target.tv_drugTypeTotal = null;
    target.view_divider = null;
    target.tv_deliveryInfo = null;
    target.tv_receiveInfo = null;
    target.rv_drugList = null;
    target.tv_save = null;

    // The parent's fields are cleared after this class's own fields.
    super.unbind();
  }
}
