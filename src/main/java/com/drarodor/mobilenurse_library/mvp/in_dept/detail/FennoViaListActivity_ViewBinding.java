/*
 * Binds each view field of FennoViaListActivity by looking up its id in the given root view, and
 * clears the fields again on unbind. The constructor lets the base class bind its own views first,
 * then requires each id to exist with the expected type. unbind nulls this class's fields before
 * handing off to the base class, and rejects a second call.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.detail;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FennoViaListActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private FennoViaListActivity target;

  @UiThread
  public FennoViaListActivity_ViewBinding(FennoViaListActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message. A layout lacking any of these ids therefore fails at bind time
    // rather than later, when the field is used.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_fennoViaList, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_fennoViaList_content, "field 'mLlContent'", LinearLayout.class);
    target.mTvTitleBedLabel = Utils.findRequiredViewAsType(source, R.id.tv_fennoViaList_titleBedLabel, "field 'mTvTitleBedLabel'", TextView.class);
    target.mTvTitleFrom = Utils.findRequiredViewAsType(source, R.id.tv_fennoViaList_titleFrom, "field 'mTvTitleFrom'", TextView.class);
    target.mTvTitleDiagnosis = Utils.findRequiredViewAsType(source, R.id.tv_fennoViaList_titleDiagnosis, "field 'mTvTitleDiagnosis'", TextView.class);
    target.mTvTitleStatus = Utils.findRequiredViewAsType(source, R.id.tv_fennoViaList_titleStatus, "field 'mTvTitleStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fennoViaList, "field 'mRecyclerView'", RecyclerView.class);
    // The three empty-state views use the adapter_empty ids rather than fennoViaList ones, so the
    // activity's layout must contain those ids as well.
    target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_adapter_empty, "field 'mIvEmpty'", ImageView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FennoViaListActivity target = this.target;
    // A null target means unbind already ran. Clearing target before nulling the fields makes a
    // repeated call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mLlContent = null;
    target.mTvTitleBedLabel = null;
    target.mTvTitleFrom = null;
    target.mTvTitleDiagnosis = null;
    target.mTvTitleStatus = null;
    target.mRecyclerView = null;
    target.mClEmpty = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;

    // The base class is unbound last, after this class's own fields.
    super.unbind();
  }
}
