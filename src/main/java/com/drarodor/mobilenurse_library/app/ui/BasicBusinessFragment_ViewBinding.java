/*
 * Binds the root container, empty-placeholder and title-bar views of a BasicBusinessFragment's
 * layout into its fields, and clears them again on unbind. The constructor fills every field from
 * the given source view. unbind nulls the same set and drops the fragment reference, so it can run
 * only once per binding.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class BasicBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means this binding is already
   * spent.
   */
  private BasicBusinessFragment target;

  /**
   * A missing id, or a view of another class, makes the lookup throw with the quoted field name,
   * so source must hold all of these ids.
   */
  @UiThread
  public BasicBusinessFragment_ViewBinding(BasicBusinessFragment target, View source) {
    this.target = target;

    target.mRootFrameLayout = Utils.findRequiredViewAsType(source, R.id.parent_framelayout, "field 'mRootFrameLayout'", FrameLayout.class);
    target.mRl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_emptyLayout, "field 'mRl_emptyLayout'", RelativeLayout.class);
    target.mTv_emptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_emptyPager_message, "field 'mTv_emptyMessage'", TextView.class);
    target.mImg_emptyIcon = Utils.findRequiredViewAsType(source, R.id.img_emptyPager_icon, "field 'mImg_emptyIcon'", ImageView.class);
    target.mRl_titleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRl_titleLayout'", RelativeLayout.class);
    target.mRl_title_left = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'mRl_title_left'", RelativeLayout.class);
    target.mLl_title_left = Utils.findRequiredViewAsType(source, R.id.ll_title_left, "field 'mLl_title_left'", LinearLayout.class);
    target.mTv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'mTv_title_left'", TextView.class);
    target.mImg_title_leftTv_right = Utils.findRequiredViewAsType(source, R.id.img_title_leftTv_right, "field 'mImg_title_leftTv_right'", ImageView.class);
    target.mImg_title_left = Utils.findRequiredViewAsType(source, R.id.img_title_left, "field 'mImg_title_left'", ImageView.class);
    target.mRl_title_center = Utils.findRequiredViewAsType(source, R.id.rl_title_center, "field 'mRl_title_center'", RelativeLayout.class);
    target.mTv_title_center = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'mTv_title_center'", TextView.class);
    target.mLl_title_right = Utils.findRequiredViewAsType(source, R.id.ll_title_right, "field 'mLl_title_right'", LinearLayout.class);
    target.mRl_title_right1 = Utils.findRequiredViewAsType(source, R.id.rl_title_right1, "field 'mRl_title_right1'", RelativeLayout.class);
    target.mImg_title_right1 = Utils.findRequiredViewAsType(source, R.id.img_title_right1, "field 'mImg_title_right1'", ImageView.class);
    target.mRl_title_right2 = Utils.findRequiredViewAsType(source, R.id.rl_title_right2, "field 'mRl_title_right2'", RelativeLayout.class);
    target.mImg_title_right2 = Utils.findRequiredViewAsType(source, R.id.img_title_right2, "field 'mImg_title_right2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicBusinessFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the fragment's hold on the destroyed views. After this, the
    // fragment's empty-layout and title-bar helpers must not run until it is bound again.
    target.mRootFrameLayout = null;
    target.mRl_emptyLayout = null;
    target.mTv_emptyMessage = null;
    target.mImg_emptyIcon = null;
    target.mRl_titleLayout = null;
    target.mRl_title_left = null;
    target.mLl_title_left = null;
    target.mTv_title_left = null;
    target.mImg_title_leftTv_right = null;
    target.mImg_title_left = null;
    target.mRl_title_center = null;
    target.mTv_title_center = null;
    target.mLl_title_right = null;
    target.mRl_title_right1 = null;
    target.mImg_title_right1 = null;
    target.mRl_title_right2 = null;
    target.mImg_title_right2 = null;
  }
}
