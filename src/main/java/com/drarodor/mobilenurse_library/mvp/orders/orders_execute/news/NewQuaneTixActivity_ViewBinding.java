/*
 * Binds the views of NewQuaneTixActivity's layout to its fields and later releases them. The
 * constructor first lets BasicSinglePatientActivity_ViewBinding bind the shared views. It then
 * looks up seventeen views in source by resource id and stores each, type-checked, in an activity
 * field: the refresh layout, the patient card (bed label, name, age, id, sex icon), the channel
 * radio group, the bottom action bar, the scroll view, the baby list, the allergy notice, the
 * condition list and the main data list. unbind reverses this and can succeed only once per
 * binding.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;
import com.drarodor.mobilenurse_library.custom.widget.layout.MNScrollView;
import com.drarodor.mobilenurse_library.custom.widget.layout.SimulateListView;
import com.drarodor.mobilenurse_library.custom.widget.view.MarqueeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewQuaneTixActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  /**
   * Held only until unbind; a null value marks the binding as already released.
   */
  private NewQuaneTixActivity activity;

  /**
   * Butter Knife's findRequiredViewAsType throws when an id is absent from source or the view
   * found has another type. The layout must therefore contain every one of these ids with a
   * matching widget class.
   */
  @UiThread
  public NewQuaneTixActivity_ViewBinding(NewQuaneTixActivity activity, View source) {
    // The superclass binding runs first, so base-class fields are set before this class's own, and
    // both read from the same source view.
    super(activity, source);

    this.activity = activity;

    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_orderListPager_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.mBlv_bedLabel = Utils.findRequiredViewAsType(source, R.id.blv_patientInfoGreenCard_bedLabel, "field 'mBlv_bedLabel'", BedLabelView.class);
    activity.mTv_patientName = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoGreenCard_name, "field 'mTv_patientName'", TextView.class);
    activity.mTv_patientAge = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoGreenCard_age, "field 'mTv_patientAge'", TextView.class);
    activity.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_patientInfoGreen_patientId, "field 'mTv_patientId'", TextView.class);
    activity.mImg_sex = Utils.findRequiredViewAsType(source, R.id.img_patientInfoGreen_sex, "field 'mImg_sex'", ImageView.class);
    activity.mRg_channel = Utils.findRequiredViewAsType(source, R.id.rg_quaneTix_channel, "field 'mRg_channel'", RadioGroup.class);
    activity.mLL_bottom = Utils.findRequiredViewAsType(source, R.id.ll_orderListPager_bottom, "field 'mLL_bottom'", LinearLayout.class);
    activity.mTv_selectAll = Utils.findRequiredViewAsType(source, R.id.tv_orderListPager_selectAll, "field 'mTv_selectAll'", TextView.class);
    activity.mTv_execute = Utils.findRequiredViewAsType(source, R.id.tv_orderListPager_execute, "field 'mTv_execute'", TextView.class);
    activity.mTv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_orderListPager_cancel, "field 'mTv_cancel'", TextView.class);
    activity.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_listWithCondition_scrollView, "field 'mScrollView'", MNScrollView.class);
    activity.mRv_babyList = Utils.findRequiredViewAsType(source, R.id.rv_orderListPager_childrenInfo, "field 'mRv_babyList'", RecyclerView.class);
    activity.mLl_notice = Utils.findRequiredViewAsType(source, R.id.ll_allergy_notices, "field 'mLl_notice'", LinearLayout.class);
    // Looked up as a MarqueeTextView rather than a plain TextView, so the allergy notice view in
    // the layout must be that widget or a subclass of it.
    activity.mTv_notice = Utils.findRequiredViewAsType(source, R.id.tv_allergy_notices, "field 'mTv_notice'", MarqueeTextView.class);
    activity.mLv_condition = Utils.findRequiredViewAsType(source, R.id.lv_listWithCondition_condition, "field 'mLv_condition'", SimulateListView.class);
    activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_listWithCondition_data, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The activity is read into a local and this.activity is cleared before the fields are nulled,
    // so a second unbind finds null and throws instead of running again.
    NewQuaneTixActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Only the activity's references are dropped here; the views themselves are left as they are.
    activity.mRefreshLayout = null;
    activity.mBlv_bedLabel = null;
    activity.mTv_patientName = null;
    activity.mTv_patientAge = null;
    activity.mTv_patientId = null;
    activity.mImg_sex = null;
    activity.mRg_channel = null;
    activity.mLL_bottom = null;
    activity.mTv_selectAll = null;
    activity.mTv_execute = null;
    activity.mTv_cancel = null;
    activity.mScrollView = null;
    activity.mRv_babyList = null;
    activity.mLl_notice = null;
    activity.mTv_notice = null;
    activity.mLv_condition = null;
    activity.mRecyclerView = null;

    // Base-class views are released last, after this class has cleared its own seventeen fields.
    super.unbind();
  }
}
