/*
 * Binds the activity's ten view fields to views under the given root: the constructor lets the
 * superclass bind its own fields first, then looks up each id and casts the view to the field's
 * type, and unbind clears the same ten fields before the superclass clears its own.
 * Utils.findRequiredViewAsType throws when a view is missing or of the wrong type, naming the
 * field in the message, so a layout change that drops or retypes one of these ids fails at binding
 * time. unbind may run once; a second call throws.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.query;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NorneRelQueryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private NorneRelQueryActivity target;

  @UiThread
  public NorneRelQueryActivity_ViewBinding(NorneRelQueryActivity target, View source) {
    // Superclass bindings come first, so its fields are set before this class's.
    super(target, source);
    this.target = target;

    // The quoted text only labels the field in the error message if the lookup fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_norneRelQuery_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLl_conditionLayout = Utils.findRequiredViewAsType(source, R.id.ll_norneRelQuery_condition, "field 'mLl_conditionLayout'", LinearLayout.class);
    target.mBabyCardView = Utils.findRequiredViewAsType(source, R.id.bmbcv_norneRelQuery_babyCard, "field 'mBabyCardView'", NorneRelBabyCardViewV1.class);
    target.mLl_listHeaderWard = Utils.findRequiredViewAsType(source, R.id.ll_norneRelQuery_listHeaderWard, "field 'mLl_listHeaderWard'", LinearLayout.class);
    target.mRv_wardMilkList = Utils.findRequiredViewAsType(source, R.id.rv_norneRelQuery_wardMilkList, "field 'mRv_wardMilkList'", RecyclerView.class);
    target.mLl_listHeaderBaby = Utils.findRequiredViewAsType(source, R.id.ll_norneRelQuery_listHeaderBaby, "field 'mLl_listHeaderBaby'", LinearLayout.class);
    target.mRv_babyMilkList = Utils.findRequiredViewAsType(source, R.id.rv_norneRelQuery_babyMilkList, "field 'mRv_babyMilkList'", RecyclerView.class);
    target.mTv_timeInterval = Utils.findRequiredViewAsType(source, R.id.tv_norneRelQuery_timeInterval, "field 'mTv_timeInterval'", TextView.class);
    target.mTv_status = Utils.findRequiredViewAsType(source, R.id.tv_norneRelQuery_status, "field 'mTv_status'", TextView.class);
    target.mTv_queryAllWard = Utils.findRequiredViewAsType(source, R.id.tv_norneRelQuery_queryAllWard, "field 'mTv_queryAllWard'", TextView.class);
  }

  @Override
  public void unbind() {
    NorneRelQueryActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call fails fast.
    this.target = null;

    target.mRefreshLayout = null;
    target.mLl_conditionLayout = null;
    target.mBabyCardView = null;
    target.mLl_listHeaderWard = null;
    target.mRv_wardMilkList = null;
    target.mLl_listHeaderBaby = null;
    target.mRv_babyMilkList = null;
    target.mTv_timeInterval = null;
    target.mTv_status = null;
    target.mTv_queryAllWard = null;

    // Superclass fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
