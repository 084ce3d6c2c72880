/*
 * Fills the activity's view fields by resource ID and clears them again on unbind. The superclass
 * binding runs first, so its views are bound before these six. Each lookup uses
 * findRequiredViewAsType, which fails with the field name in its message if a view is absent or
 * has another type.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.history;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class QuanoRoHistoryActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private QuanoRoHistoryActivity target;

  @UiThread
  public QuanoRoHistoryActivity_ViewBinding(QuanoRoHistoryActivity target,
      View source) {
    // The superclass binds and records its own views before this class binds the six fields below.
    super(target, source);
    this.target = target;

    target.mEdtUserId = Utils.findRequiredViewAsType(source, R.id.edt_quanoRoHistory_userId, "field 'mEdtUserId'", EditText.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoHistory_time, "field 'mTvTime'", TextView.class);
    target.mTvDataCount = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoHistory_dataCount, "field 'mTvDataCount'", TextView.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_quanoRoHistory_query, "field 'mTvQuery'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_quanoRoHistory, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_dataEmpty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuanoRoHistoryActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtUserId = null;
    target.mTvTime = null;
    target.mTvDataCount = null;
    target.mTvQuery = null;
    target.mRecyclerView = null;
    target.mLlEmpty = null;

    // Fields are nulled here before the superclass releases its own bindings.
    super.unbind();
  }
}
