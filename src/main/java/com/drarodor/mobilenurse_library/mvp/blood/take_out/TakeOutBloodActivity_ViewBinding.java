/*
 * ButterKnife binding that finds the five TakeOutBloodActivity views by id and assigns them to its
 * fields. unbind sets them back to null. The parent binding handles the base activity's views
 * first, in the constructor, and last, in unbind.
 */
package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class TakeOutBloodActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private TakeOutBloodActivity target;

  @UiThread
  public TakeOutBloodActivity_ViewBinding(TakeOutBloodActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so the layout must
    // contain all five ids.
    target.mLv_calveRelList = Utils.findRequiredViewAsType(source, R.id.lv_takeOutBlood_bloodList, "field 'mLv_calveRelList'", SwipeMenuListView.class);
    target.mLl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_takeOutBlood_emptyView, "field 'mLl_emptyLayout'", LinearLayout.class);
    target.mEt_bloodCode = Utils.findRequiredViewAsType(source, R.id.et_takeOutBlood_bloodCode, "field 'mEt_bloodCode'", EditText.class);
    target.mBtn_query = Utils.findRequiredViewAsType(source, R.id.btn_takeOutBlood_query, "field 'mBtn_query'", Button.class);
    target.mBtn_sure = Utils.findRequiredViewAsType(source, R.id.btn_takeOutBlood_sure, "field 'mBtn_sure'", Button.class);
  }

  @Override
  public void unbind() {
    TakeOutBloodActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;

    target.mLv_calveRelList = null;
    target.mLl_emptyLayout = null;
    target.mEt_bloodCode = null;
    target.mBtn_query = null;
    target.mBtn_sure = null;

    super.unbind();
  }
}
