/*
 * Fills twelve view fields of a RendaNexOrderLayout from a root view, and sets the same twelve to
 * null on unbind. Through these fields the layout reaches its text views, the subpackage
 * RecyclerView and the feed-info LinearLayout without looking them up itself. The constructor runs
 * on the UI thread and must finish before the layout reads any field. The saved target is the only
 * state shared by the two methods, and it lets unbind run only once.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

/**
 * Binds the views of a RendaNexOrderLayout by id and clears them again in unbind; each lookup is
 * required, so a missing id or wrong view type fails here rather than later as a null field.
 */
public class RendaNexOrderLayout_ViewBinding implements Unbinder {
  /**
   * The layout whose fields were filled. It is kept only until unbind, so that a second unbind can
   * be detected.
   */
  private RendaNexOrderLayout target;

  @UiThread
  public RendaNexOrderLayout_ViewBinding(RendaNexOrderLayout target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message thrown when the id is missing or
    // the view is not a TextView.
    target.mTv_planTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_planTimeDay, "field 'mTv_planTimeDay'", TextView.class);
    target.mTv_planTimeMinutes = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_planTimeMinutes, "field 'mTv_planTimeMinutes'", TextView.class);
    target.mTv_milkType = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_milkType, "field 'mTv_milkType'", TextView.class);
    target.mTv_orderText = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_orderText, "field 'mTv_orderText'", TextView.class);
    target.mTv_status = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_status, "field 'mTv_status'", TextView.class);
    target.mTv_orderBarcode = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_orderBarcode, "field 'mTv_orderBarcode'", TextView.class);
    target.mTv_babyNumber = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_babyNumber, "field 'mTv_babyNumber'", TextView.class);
    target.mTv_printInfo = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_printInfo, "field 'mTv_printInfo'", TextView.class);
    // These are the only two lookups that are not TextView. A layout change that swaps their
    // widget type fails here.
    target.mRv_subpackageInfo = Utils.findRequiredViewAsType(source, R.id.rv_rendaNexOrderLayout_subpackageInfo, "field 'mRv_subpackageInfo'", RecyclerView.class);
    target.mLl_feedInfo = Utils.findRequiredViewAsType(source, R.id.ll_rendaNexOrderLayout_feedInfo, "field 'mLl_feedInfo'", LinearLayout.class);
    target.mTv_feedInfo = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_feedInfo, "field 'mTv_feedInfo'", TextView.class);
    target.mTv_feedVolume = Utils.findRequiredViewAsType(source, R.id.tv_rendaNexOrderLayout_feedVolume, "field 'mTv_feedVolume'", TextView.class);
  }

  /**
   * With CallSuper, a subclass that overrides unbind must still call this method, or these fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing this.target before touching the fields makes a
    // repeated call throw at the check instead of clearing twice.
    RendaNexOrderLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any later access by the layout sees null rather than a stale view.
    target.mTv_planTimeDay = null;
    target.mTv_planTimeMinutes = null;
    target.mTv_milkType = null;
    target.mTv_orderText = null;
    target.mTv_status = null;
    target.mTv_orderBarcode = null;
    target.mTv_babyNumber = null;
    target.mTv_printInfo = null;
    target.mRv_subpackageInfo = null;
    target.mLl_feedInfo = null;
    target.mTv_feedInfo = null;
    target.mTv_feedVolume = null;
  }
}
