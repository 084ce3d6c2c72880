/*
 * Connects the reception screen's view fields to the inflated layout and later releases them. The
 * constructor lets the base binding attach its own views first, then looks up each of the thirteen
 * views by id and casts it to the field's type. unbind clears the same fields and then hands over
 * to the base unbind. One binding object serves one activity instance and can be unbound only
 * once.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitorReceptionActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private VisitorReceptionActivity target;

  @UiThread
  public VisitorReceptionActivity_ViewBinding(VisitorReceptionActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type, so the layout must hold all thirteen views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_visitorReception_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBlv_bedLabel = Utils.findRequiredViewAsType(source, R.id.blv_visitorReception_bedLabel, "field 'mBlv_bedLabel'", BedLabelView.class);
    target.mTv_patientName = Utils.findRequiredViewAsType(source, R.id.tv_visitorReception_patientName, "field 'mTv_patientName'", TextView.class);
    target.mImg_patientSex = Utils.findRequiredViewAsType(source, R.id.img_visitorReception_sex, "field 'mImg_patientSex'", ImageView.class);
    target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_visitorReception_patientId, "field 'mTv_patientId'", TextView.class);
    target.mTv_visitDateTime = Utils.findRequiredViewAsType(source, R.id.tv_visitorReception_visitDateTime, "field 'mTv_visitDateTime'", TextView.class);
    target.mTv_visitPlace = Utils.findRequiredViewAsType(source, R.id.tv_visitorReception_visitPlace, "field 'mTv_visitPlace'", TextView.class);
    target.mTv_visitWard = Utils.findRequiredViewAsType(source, R.id.tv_visitorReception_visitWard, "field 'mTv_visitWard'", TextView.class);
    target.mTv_wardRoom = Utils.findRequiredViewAsType(source, R.id.tv_visitorReception_wardRoom, "field 'mTv_wardRoom'", TextView.class);
    target.mTv_appointmentNo = Utils.findRequiredViewAsType(source, R.id.tv_visitorReception_appointmentNo, "field 'mTv_appointmentNo'", TextView.class);
    target.mImg_visitStatus = Utils.findRequiredViewAsType(source, R.id.img_visitorReception_visitStatus, "field 'mImg_visitStatus'", ImageView.class);
    target.mTv_sureVisit = Utils.findRequiredViewAsType(source, R.id.tv_visitorReception_sureVisit, "field 'mTv_sureVisit'", TextView.class);
    target.mRv_visitPersonnelList = Utils.findRequiredViewAsType(source, R.id.rv_visitorReception_visitPersonnelList, "field 'mRv_visitPersonnelList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VisitorReceptionActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mBlv_bedLabel = null;
    target.mTv_patientName = null;
    target.mImg_patientSex = null;
    target.mTv_patientId = null;
    target.mTv_visitDateTime = null;
    target.mTv_visitPlace = null;
    target.mTv_visitWard = null;
    target.mTv_wardRoom = null;
    target.mTv_appointmentNo = null;
    target.mImg_visitStatus = null;
    target.mTv_sureVisit = null;
    target.mRv_visitPersonnelList = null;

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
