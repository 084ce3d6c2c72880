/*
 * Connects LanleVanHistoryActivity's annotated view fields to the views in the inflated layout,
 * and clears them again on unbind. The superclass binding runs first, so the base activity's views
 * are bound before these fields.
 */
package com.drarodor.mobilenurse_library.mvp.brivalin.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LanleVanHistoryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private LanleVanHistoryActivity target;

  @UiThread
  public LanleVanHistoryActivity_ViewBinding(LanleVanHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws at bind time if a view is missing or has the wrong type, and
    // its message names the field.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_lanleVanHistory, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_lanleVanHistory_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mllTime = Utils.findRequiredViewAsType(source, R.id.ll_lanleVanHistory_time, "field 'mllTime'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_lanleVanHistory_time, "field 'mTvTime'", TextView.class);
    target.mRvOrder = Utils.findRequiredViewAsType(source, R.id.rv_lanleVanHistory_order, "field 'mRvOrder'", RecyclerView.class);
    target.mSwipeMenuListView = Utils.findRequiredViewAsType(source, R.id.lv_lanleVanHistory_record, "field 'mSwipeMenuListView'", SwipeMenuListView.class);
    target.mLlDataEmpty = Utils.findRequiredViewAsType(source, R.id.ll_dataEmpty, "field 'mLlDataEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LanleVanHistoryActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, which is why the activity
    // checks mRefreshLayout before use.
    target.mRefreshLayout = null;
    target.mPatientInfoCardView = null;
    target.mllTime = null;
    target.mTvTime = null;
    target.mRvOrder = null;
    target.mSwipeMenuListView = null;
    target.mLlDataEmpty = null;

    // The superclass is unbound last, after this class's own fields.
    super.unbind();
  }
}
