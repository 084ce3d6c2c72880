/*
 * Wires the views of BasicSwitchPatientActivity's inflated layout into that activity's fields, and
 * later releases them, following ButterKnife's Unbinder contract. The constructor runs on the UI
 * thread with the activity and the root view it should search. It looks up each layout id and
 * writes the view it finds directly into the matching activity field, so those fields are usable
 * as soon as the constructor returns. unbind() is the only other entry point. It can succeed once;
 * afterwards every bound field on the activity is null again, and this object no longer refers to
 * the activity.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.layout.NoCacheViewPager;

/**
 * Each lookup here is a required one: if an id is missing from the searched layout, or the view
 * has the wrong class, ButterKnife throws IllegalStateException, and the message includes the
 * "field '...'" description passed with the lookup.
 */
public class BasicSwitchPatientActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as the marker that the
   * bindings are already cleared.
   */
  private BasicSwitchPatientActivity target;

  /**
   * Create this on the UI thread, after the activity's layout is inflated; source is usually the
   * activity's decor or content view. Any bound field is assigned only after every lookup before
   * it has succeeded, so a failing id leaves the later fields unset.
   */
  @UiThread
  public BasicSwitchPatientActivity_ViewBinding(BasicSwitchPatientActivity target, View source) {
    this.target = target;

    // The first lookup; if the login bar id is absent from the layout, construction fails here
    // before any other field is assigned.
    target.mLoginBar = Utils.findRequiredViewAsType(source, R.id.libv_loginBar, "field 'mLoginBar'", LoginInfoBarView.class);
    target.rl_net_notice = Utils.findRequiredViewAsType(source, R.id.rl_net_notice, "field 'rl_net_notice'", FrameLayout.class);
    target.mRl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_emptyLayout, "field 'mRl_emptyLayout'", RelativeLayout.class);
    target.mImg_questionMark = Utils.findRequiredViewAsType(source, R.id.img_emptyPager_questionMark, "field 'mImg_questionMark'", ImageView.class);
    target.mTv_queryButton = Utils.findRequiredViewAsType(source, R.id.tv_emptyPager_bottomButton, "field 'mTv_queryButton'", TextView.class);
    target.mTv_emptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_emptyPager_message, "field 'mTv_emptyMessage'", TextView.class);
    target.mImg_emptyIcon = Utils.findRequiredViewAsType(source, R.id.img_emptyPager_icon, "field 'mImg_emptyIcon'", ImageView.class);
    target.mCl_inputPatientLayout = Utils.findRequiredViewAsType(source, R.id.cl_inputPatientLayout, "field 'mCl_inputPatientLayout'", ConstraintLayout.class);
    target.mTv_inputPatientLayout_hintOne = Utils.findRequiredViewAsType(source, R.id.tv_inputPatientLayout_hintOne, "field 'mTv_inputPatientLayout_hintOne'", TextView.class);
    target.mTv_inputPatientLayout_HintTwo = Utils.findRequiredViewAsType(source, R.id.tv_inputPatientLayout_hintTwo, "field 'mTv_inputPatientLayout_HintTwo'", TextView.class);
    target.mEt_inputPatientLayout_patientId = Utils.findRequiredViewAsType(source, R.id.et_inputPatientLayout_patientId, "field 'mEt_inputPatientLayout_patientId'", TextView.class);
    target.mBtn_inputPatientLayout_query = Utils.findRequiredViewAsType(source, R.id.btn_inputPatientLayout_query, "field 'mBtn_inputPatientLayout_query'", Button.class);
    // This is the only lookup without a type check; it accepts whatever view sits under
    // water_mark_view, so the activity field must be declared as a plain View.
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
    // The drawer container and the list and refresh icon bound just after it have to be in the
    // same layout as the title bar, since they are all searched under the single source view.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.dl_basicSinglePatient, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLl_drawer = Utils.findRequiredViewAsType(source, R.id.ll_basicSinglePatient_switchPatientDrawer, "field 'mLl_drawer'", LinearLayout.class);
    target.mLv_patientList = Utils.findRequiredViewAsType(source, R.id.lv_basicSinglePatient_patientList, "field 'mLv_patientList'", ListView.class);
    target.mImg_refresh = Utils.findRequiredViewAsType(source, R.id.iv_basicSinglePatient_refresh, "field 'mImg_refresh'", ImageView.class);
    // Last binding; the activity's view pager is this library's NoCacheViewPager, so the view
    // declared in the layout must be of that class or a subclass of it.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_switchPatient, "field 'mViewPager'", NoCacheViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicSwitchPatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this object never keeps
    // the activity alive after this point.
    this.target = null;

    // Clearing each field stops the activity from holding views of a layout it no longer shows.
    // After this, any activity code that reads these fields gets null.
    target.mLoginBar = null;
    target.rl_net_notice = null;
    target.mRl_emptyLayout = null;
    target.mImg_questionMark = null;
    target.mTv_queryButton = null;
    target.mTv_emptyMessage = null;
    target.mImg_emptyIcon = null;
    target.mCl_inputPatientLayout = null;
    target.mTv_inputPatientLayout_hintOne = null;
    target.mTv_inputPatientLayout_HintTwo = null;
    target.mEt_inputPatientLayout_patientId = null;
    target.mBtn_inputPatientLayout_query = null;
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
    target.mDrawerLayout = null;
    target.mLl_drawer = null;
    target.mLv_patientList = null;
    target.mImg_refresh = null;
    target.mViewPager = null;
  }
}
