/*
 * Fills the activity's seven view fields by looking up each ID in the given root view, after the
 * base binding has set up the inherited fields. findRequiredViewAsType fails when a view is
 * missing or has a different type, and the quoted field name appears in that error. These IDs must
 * match the @BindView annotations on the activity. unbind nulls the same fields, then lets the
 * base class clear its own, and can succeed only once per binding.
 */
package com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChildbirthInstCheckActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Holds the activity only until unbind. It becomes null afterwards, which is how a second unbind
   * is detected.
   */
  private ChildbirthInstCheckActivity target;

  @UiThread
  public ChildbirthInstCheckActivity_ViewBinding(ChildbirthInstCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    // The activity's listeners and queries use these fields, so every binding here must succeed
    // before initBusinessData runs.
    target.mImg_search = Utils.findRequiredViewAsType(source, R.id.image_childbirthInstCheck_searchPatientId, "field 'mImg_search'", ImageView.class);
    target.mEt_search = Utils.findRequiredViewAsType(source, R.id.et_childbirthInstCheck_patientId, "field 'mEt_search'", EditText.class);
    target.mLl_executeTime = Utils.findRequiredViewAsType(source, R.id.ll_childbirthInstCheck_executeTime, "field 'mLl_executeTime'", LinearLayout.class);
    target.mTv_executeTime = Utils.findRequiredViewAsType(source, R.id.tv_childbirthInstCheck_executeTime, "field 'mTv_executeTime'", TextView.class);
    target.mImg_executeTimeArrow = Utils.findRequiredViewAsType(source, R.id.image_childbirthInstCheck_executeTime, "field 'mImg_executeTimeArrow'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_childbirthInstCheck_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRv_treatmentList = Utils.findRequiredViewAsType(source, R.id.rv_childbirthInstCheck_treatmentList, "field 'mRv_treatmentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildbirthInstCheckActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg_search = null;
    target.mEt_search = null;
    target.mLl_executeTime = null;
    target.mTv_executeTime = null;
    target.mImg_executeTimeArrow = null;
    target.mRefreshLayout = null;
    target.mRv_treatmentList = null;

    // The base class unbinds last, reversing the constructor, where it binds first.
    super.unbind();
  }
}
