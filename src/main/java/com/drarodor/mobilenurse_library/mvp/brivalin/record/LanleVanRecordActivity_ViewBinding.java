/*
 * Binds ten views of the record screen into the activity's fields when constructed and clears them
 * on unbind, after the base class binding has handled its own views. The constructor looks up each
 * view by resource id in the source view and casts it to the field's type.
 * Utils.findRequiredViewAsType fails if a view is missing or has another type, and names the field
 * in its message. unbind may be called at most once.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LanleVanRecordActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private LanleVanRecordActivity target;

  @UiThread
  public LanleVanRecordActivity_ViewBinding(LanleVanRecordActivity target, View source) {
    super(target, source);

    // Kept so unbind can null this activity's fields later; a non-null value also marks the
    // binding as still active.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_lanleVanRecord, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_lanleVanRecord_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mllRecordTime = Utils.findRequiredViewAsType(source, R.id.ll_lanleVanRecord_time, "field 'mllRecordTime'", LinearLayout.class);
    target.mTvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_lanleVanRecord_time, "field 'mTvRecordTime'", TextView.class);
    target.mIvRecordTime = Utils.findRequiredViewAsType(source, R.id.iv_lanleVanRecord_time, "field 'mIvRecordTime'", ImageView.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_lanleVanRecord_record, "field 'mRvRecord'", RecyclerView.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_lanleVanRecord_order, "field 'mRvOrder'", RecyclerView.class);
    target.mTvLatelyTour = Utils.findRequiredViewAsType(source, R.id.tv_lanleVanRecord_latelyTour, "field 'mTvLatelyTour'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_lanleVanRecord_reset, "field 'mTvReset'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_lanleVanRecord_save, "field 'mTvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    LanleVanRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mPatientInfoCardView = null;
    target.mllRecordTime = null;
    target.mTvRecordTime = null;
    target.mIvRecordTime = null;
    target.mRvRecord = null;
    target.mRvOrder = null;
    target.mTvLatelyTour = null;
    target.mTvReset = null;
    target.mTvSave = null;

    // The base class clears its own bindings last, after this class has released its fields.
    super.unbind();
  }
}
