/*
 * Binds the views of a BasicBusinessActivity's layout into its fields and later clears them. The
 * constructor looks up every id in the given source view and stores each result straight into the
 * activity. unbind nulls the same fields and drops the activity reference. One instance serves one
 * binding: unbind may run only once, and the activity's fields hold views only between the
 * constructor and that call.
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

import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.mobilenurse_library.R;

public class BasicBusinessActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which releases the activity and also marks this
   * binding as spent.
   */
  private BasicBusinessActivity target;

  /**
   * Each lookup fails at once with an exception naming the quoted field if the id is absent from
   * source or the view is not of the stated class, so source must contain every one of these ids.
   */
  @UiThread
  public BasicBusinessActivity_ViewBinding(BasicBusinessActivity target, View source) {
    this.target = target;

    target.mFl_parent = Utils.findRequiredViewAsType(source, R.id.parent_frameLayout, "field 'mFl_parent'", FrameLayout.class);
    target.mLoginBar = Utils.findRequiredViewAsType(source, R.id.libv_loginBar, "field 'mLoginBar'", LoginInfoBarView.class);
    target.rl_net_notice = Utils.findRequiredViewAsType(source, R.id.rl_net_notice, "field 'rl_net_notice'", FrameLayout.class);
    target.mRl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_emptyLayout, "field 'mRl_emptyLayout'", RelativeLayout.class);
    target.mImg_questionMark = Utils.findRequiredViewAsType(source, R.id.img_emptyPager_questionMark, "field 'mImg_questionMark'", ImageView.class);
    target.mTv_queryButton = Utils.findRequiredViewAsType(source, R.id.tv_emptyPager_bottomButton, "field 'mTv_queryButton'", TextView.class);
    target.mTv_emptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_emptyPager_message, "field 'mTv_emptyMessage'", TextView.class);
    target.mImg_emptyIcon = Utils.findRequiredViewAsType(source, R.id.img_emptyPager_icon, "field 'mImg_emptyIcon'", ImageView.class);
    // This lookup is untyped, so it checks only that the view is present and the field receives a
    // plain View.
    target.water_mark_view = Utils.findRequiredView(source, R.id.water_mark_view, "field 'water_mark_view'");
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
    target.mTv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTv_title_right'", TextView.class);
  }

  /**
   * Reads and clears target before touching the fields, so a second call sees null and throws
   * instead of nulling fields of an already released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BasicBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field set by the constructor drops the activity's hold on these views, even
    // while the activity object itself lives on.
    target.mFl_parent = null;
    target.mLoginBar = null;
    target.rl_net_notice = null;
    target.mRl_emptyLayout = null;
    target.mImg_questionMark = null;
    target.mTv_queryButton = null;
    target.mTv_emptyMessage = null;
    target.mImg_emptyIcon = null;
    target.water_mark_view = null;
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
    target.mTv_title_right = null;
  }
}
