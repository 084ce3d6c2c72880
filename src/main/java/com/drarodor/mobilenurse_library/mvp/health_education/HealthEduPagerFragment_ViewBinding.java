/*
 * Binds the twelve views of the health-education pager layout to fields of a
 * HealthEduPagerFragment, then clears them later. The constructor looks each view up by id in the
 * given root and casts it to the field's type. unbind nulls the same twelve fields and then lets
 * the superclass release its own bindings. A binding can be cleared only once.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HealthEduPagerFragment_ViewBinding extends BasicBusinessFragment_ViewBinding {
  /**
   * The fragment whose fields were filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private HealthEduPagerFragment target;

  @UiThread
  public HealthEduPagerFragment_ViewBinding(HealthEduPagerFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view is not of the given class. A layout change that drops or retypes one of these
    // views therefore fails at bind time, not later when the field is used.
    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_healthEdu_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_healthEdu_RefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLl_pageType = Utils.findRequiredViewAsType(source, R.id.ll_healthEdu_pageType, "field 'mLl_pageType'", LinearLayout.class);
    target.mTv_intentionAssess = Utils.findRequiredViewAsType(source, R.id.tv_healthEdu_intentionAssess, "field 'mTv_intentionAssess'", TextView.class);
    target.mTv_healthEdu = Utils.findRequiredViewAsType(source, R.id.tv_healthEdu_healthEdu, "field 'mTv_healthEdu'", TextView.class);
    target.mLl_dataLayout = Utils.findRequiredViewAsType(source, R.id.ll_healthEdu_dataLayout, "field 'mLl_dataLayout'", LinearLayout.class);
    target.mLv_intentionAssess = Utils.findRequiredViewAsType(source, R.id.lv_healthEdu_intentionAssess, "field 'mLv_intentionAssess'", SwipeMenuListView.class);
    target.mLv_healthEdu = Utils.findRequiredViewAsType(source, R.id.lv_healthEdu_healthEdu, "field 'mLv_healthEdu'", SwipeMenuListView.class);
    target.mTv_bottomButton = Utils.findRequiredViewAsType(source, R.id.tv_healthEdu_bottomButton, "field 'mTv_bottomButton'", TextView.class);
    target.mRl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_healthEdu_emptyLayout, "field 'mRl_emptyLayout'", RelativeLayout.class);
    target.mBtn_new = Utils.findRequiredViewAsType(source, R.id.btn_healthEdu_new, "field 'mBtn_new'", Button.class);
    target.mTv_addNewMessage = Utils.findRequiredViewAsType(source, R.id.tv_healthEdu_addNewMessage, "field 'mTv_addNewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    HealthEduPagerFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientInfoCardView = null;
    target.mRefreshLayout = null;
    target.mLl_pageType = null;
    target.mTv_intentionAssess = null;
    target.mTv_healthEdu = null;
    target.mLl_dataLayout = null;
    target.mLv_intentionAssess = null;
    target.mLv_healthEdu = null;
    target.mTv_bottomButton = null;
    target.mRl_emptyLayout = null;
    target.mBtn_new = null;
    target.mTv_addNewMessage = null;

    // Superclass cleanup runs only after this class's own fields are cleared, the reverse of the
    // constructor, where super runs first.
    super.unbind();
  }
}
