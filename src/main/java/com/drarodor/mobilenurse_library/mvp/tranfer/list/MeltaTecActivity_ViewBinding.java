/*
 * Binds the activity's view fields to views found by id in the given root, and clears them again
 * on unbind. The base class bindings are made first, then this class's thirteen fields. unbind
 * clears this class's fields first and then hands off to the base class.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.list;

import android.view.View;
import android.widget.EditText;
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

public class MeltaTecActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private MeltaTecActivity target;

  @UiThread
  public MeltaTecActivity_ViewBinding(MeltaTecActivity target, View source) {
    // Base class views such as the title bar and parent frame are bound first, so shared layout
    // fields exist before this class's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails immediately if the id is missing from the layout or has another
    // type; the quoted field name is used in that error message.
    target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_Condition, "field 'mLlCondition'", LinearLayout.class);
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_meltaTec_time, "field 'mLlTime'", LinearLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_meltaTec_time, "field 'mTvTime'", TextView.class);
    target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_meltaTec_time, "field 'mIvTime'", ImageView.class);
    target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.ll_meltaTec_status, "field 'mLlStatus'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_meltaTec_status, "field 'mTvStatus'", TextView.class);
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_meltaTec_status, "field 'mIvStatus'", ImageView.class);
    target.mEdtPatientId = Utils.findRequiredViewAsType(source, R.id.edt_meltaTec_patientId, "field 'mEdtPatientId'", EditText.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_meltaTec_query, "field 'mTvQuery'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_meltaTec, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meltaTec, "field 'mRecyclerView'", RecyclerView.class);
    target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_adapter_empty, "field 'mIvEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeltaTecActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views of the destroyed layout.
    target.mLlCondition = null;
    target.mLlTime = null;
    target.mTvTime = null;
    target.mIvTime = null;
    target.mLlStatus = null;
    target.mTvStatus = null;
    target.mIvStatus = null;
    target.mEdtPatientId = null;
    target.mTvQuery = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mClEmpty = null;
    target.mIvEmpty = null;

    // The base class bindings are released last, the reverse of the order used in the constructor.
    super.unbind();
  }
}
