/*
 * Binds MilkSubpackageActivity's view fields to the inflated layout and releases them later. The
 * constructor runs the parent binding first. It then looks up each of the eleven views by id and
 * expected type and assigns it to the activity. unbind nulls the same fields, then calls the
 * parent, and may run only once per binding.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV2;
import com.drarodor.mobilenurse_library.mvp.milk.view.RendaNexOrderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MilkSubpackageActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * The activity is held until unbind. Null afterwards marks the binding as cleared.
   */
  private MilkSubpackageActivity activity;

  @UiThread
  public MilkSubpackageActivity_ViewBinding(MilkSubpackageActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Each lookup is required. A missing id or a view of another class makes
    // findRequiredViewAsType throw, and the quoted field name appears in its message.
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_milkSubpackage_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.mBmbcv_babyCard = Utils.findRequiredViewAsType(source, R.id.bmbcv_milkSubpackage_babyCard, "field 'mBmbcv_babyCard'", NorneRelBabyCardViewV2.class);
    activity.mRv_actionList = Utils.findRequiredViewAsType(source, R.id.rv_milkSubpackage_actionList, "field 'mRv_actionList'", RecyclerView.class);
    activity.mRv_milkTypeList = Utils.findRequiredViewAsType(source, R.id.rv_milkSubpackage_milkTypeList, "field 'mRv_milkTypeList'", RecyclerView.class);
    activity.mLl_norneRelBarcode = Utils.findRequiredViewAsType(source, R.id.ll_milkSubpackage_norneRelBarcode, "field 'mLl_norneRelBarcode'", LinearLayout.class);
    activity.mTv_norneRelBarcode = Utils.findRequiredViewAsType(source, R.id.tv_milkSubpackage_norneRelBarcode, "field 'mTv_norneRelBarcode'", TextView.class);
    activity.mLl_scanNorneRelNotice = Utils.findRequiredViewAsType(source, R.id.ll_milkSubpackage_scanNorneRelNotice, "field 'mLl_scanNorneRelNotice'", LinearLayout.class);
    activity.mTv_scanNorneRelNotice = Utils.findRequiredViewAsType(source, R.id.tv_milkSubpackage_scanNorneRelNotice, "field 'mTv_scanNorneRelNotice'", TextView.class);
    activity.mTv_norneRelInfo = Utils.findRequiredViewAsType(source, R.id.tv_milkSubpackage_norneRelInfo, "field 'mTv_norneRelInfo'", TextView.class);
    activity.mMfol_milkLayout = Utils.findRequiredViewAsType(source, R.id.mfol_milkSubpackage_milkLayout, "field 'mMfol_milkLayout'", RendaNexOrderLayout.class);
    activity.mTv_subpackage = Utils.findRequiredViewAsType(source, R.id.tv_milkSubpackage_subpackage, "field 'mTv_subpackage'", TextView.class);
  }

  @Override
  public void unbind() {
    MilkSubpackageActivity activity = this.activity;
    // A second unbind throws rather than clearing the fields again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails at the check above.
    this.activity = null;

    activity.mRefreshLayout = null;
    activity.mBmbcv_babyCard = null;
    activity.mRv_actionList = null;
    activity.mRv_milkTypeList = null;
    activity.mLl_norneRelBarcode = null;
    activity.mTv_norneRelBarcode = null;
    activity.mLl_scanNorneRelNotice = null;
    activity.mTv_scanNorneRelNotice = null;
    activity.mTv_norneRelInfo = null;
    activity.mMfol_milkLayout = null;
    activity.mTv_subpackage = null;

    // The parent unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
