/*
 * Butter Knife binding for LanreVelPIVASActivity. The constructor first lets the base binding fill
 * the inherited fields, then looks up each annotated view by id in source and assigns it to the
 * matching activity field. unbind reverses this: it nulls the same fields and then calls the base
 * unbind, so the base fields are cleared last. findRequiredViewAsType and findRequiredView throw
 * IllegalStateException when a required id is missing from the layout, so the layout must contain
 * every id bound here.
 */
package com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.layout.NSCExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LanreVelPIVASActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. A null value marks the bindings as cleared and makes a
   * second unbind throw.
   */
  private LanreVelPIVASActivity target;

  @UiThread
  public LanreVelPIVASActivity_ViewBinding(LanreVelPIVASActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup casts to the declared field type, so changing a widget's class in the layout
    // requires changing the field type too.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_drugDeliveryListInfo_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_wardName = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_wardName, "field 'tv_wardName'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_status, "field 'tv_status'", TextView.class);
    target.tv_barCode = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_barCode, "field 'tv_barCode'", TextView.class);
    target.tv_pharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_pharmacyName, "field 'tv_pharmacyName'", TextView.class);
    target.tv_batch = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_batch, "field 'tv_batch'", TextView.class);
    target.tv_drugClassification = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_drugClassification, "field 'tv_drugClassification'", TextView.class);
    target.tv_patientTotal = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_patientTotal, "field 'tv_patientTotal'", TextView.class);
    target.tv_drugGroupTotal = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_drugGroupTotal, "field 'tv_drugGroupTotal'", TextView.class);
    target.tv_configGroupTotal = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_configGroupTotal, "field 'tv_configGroupTotal'", TextView.class);
    target.tv_packGroupTotal = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_packGroupTotal, "field 'tv_packGroupTotal'", TextView.class);
    // Uses findRequiredView without a cast because view_divider is declared as a plain View.
    target.view_divider = Utils.findRequiredView(source, R.id.view_drugDeliveryListInfo_divider, "field 'view_divider'");
    target.tv_deliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_deliveryInfo, "field 'tv_deliveryInfo'", TextView.class);
    target.tv_receiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_receiveInfo, "field 'tv_receiveInfo'", TextView.class);
    target.lv_drugList = Utils.findRequiredViewAsType(source, R.id.elv_drugDeliveryListInfo_drugList, "field 'lv_drugList'", NSCExpandableListView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_drugDeliveryListInfo_sure, "field 'tv_save'", TextView.class);
  }

  /**
   * Can run only once: the target is taken and cleared before its fields are nulled, so a repeated
   * call hits the IllegalStateException.
   */
  @Override
  public void unbind() {
    LanreVelPIVASActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.tv_wardName = null;
    target.tv_status = null;
    target.tv_barCode = null;
    target.tv_pharmacyName = null;
    target.tv_batch = null;
    target.tv_drugClassification = null;
    target.tv_patientTotal = null;
    target.tv_drugGroupTotal = null;
    target.tv_configGroupTotal = null;
    target.tv_packGroupTotal = null;
    target.view_divider = null;
    target.tv_deliveryInfo = null;
    target.tv_receiveInfo = null;
    target.lv_drugList = null;
    target.tv_save = null;

    // The base unbind runs after this class's fields are cleared, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
