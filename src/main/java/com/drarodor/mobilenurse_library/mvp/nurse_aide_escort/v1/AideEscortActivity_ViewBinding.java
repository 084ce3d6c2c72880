/*
 * Connects AideEscortActivity's @BindView fields to views found by id in the given root view, and
 * clears them again on unbind. The constructor first lets the base binding handle the parent's
 * views, then looks up each of the activity's ten views, checks its type and stores it. unbind
 * runs the other way round: it nulls this class's fields, then hands on to the base.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AideEscortActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Kept so unbind knows which activity to clear; set to null after the first unbind.
   */
  private AideEscortActivity target;

  @UiThread
  public AideEscortActivity_ViewBinding(AideEscortActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different class,
    // and the quoted field name goes into that error message. A layout change that drops or
    // retypes any of these views therefore fails as soon as the screen binds.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_aideEscort_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTv_loginName = Utils.findRequiredViewAsType(source, R.id.tv_aideEscort_loginName, "field 'mTv_loginName'", TextView.class);
    target.mll_topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'mll_topLayout'", ConstraintLayout.class);
    target.mll_timeFilter = Utils.findRequiredViewAsType(source, R.id.ll_aideEscort_timeFilter, "field 'mll_timeFilter'", LinearLayout.class);
    target.mTv_timeFilter = Utils.findRequiredViewAsType(source, R.id.tv_aideEscort_timeFilter, "field 'mTv_timeFilter'", TextView.class);
    target.mImg_timeFilter = Utils.findRequiredViewAsType(source, R.id.img_aideEscort_timeFilter, "field 'mImg_timeFilter'", ImageView.class);
    target.mStl_scheduled = Utils.findRequiredViewAsType(source, R.id.stl_aideEscort_scheduled, "field 'mStl_scheduled'", StatisticsTabLayout.class);
    target.mRv_scheduled = Utils.findRequiredViewAsType(source, R.id.rv_aideEscort_scheduled, "field 'mRv_scheduled'", RecyclerView.class);
    target.mStl_completed = Utils.findRequiredViewAsType(source, R.id.stl_aideEscort_completed, "field 'mStl_completed'", StatisticsTabLayout.class);
    target.mRv_completed = Utils.findRequiredViewAsType(source, R.id.rv_aideEscort_completed, "field 'mRv_completed'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AideEscortActivity target = this.target;
    // A second unbind throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mTv_loginName = null;
    target.mll_topLayout = null;
    target.mll_timeFilter = null;
    target.mTv_timeFilter = null;
    target.mImg_timeFilter = null;
    target.mStl_scheduled = null;
    target.mRv_scheduled = null;
    target.mStl_completed = null;
    target.mRv_completed = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
