/*
 * Binds the activity's six view fields to the layout's views by resource id and clears them again
 * on unbind; the superclass binding runs first on bind and last on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;

public class PelroVexActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  private PelroVexActivity target;

  @UiThread
  public PelroVexActivity_ViewBinding(PelroVexActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has the wrong type,
    // naming the field in the message; mLine needs no cast because it is held as a plain View.
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.iv_pelroVex_question, "field 'mTvQuestion'", ImageView.class);
    target.mLlCheck = Utils.findRequiredViewAsType(source, R.id.ll_pelroVex_check, "field 'mLlCheck'", LinearLayout.class);
    target.mTvCheckHint = Utils.findRequiredViewAsType(source, R.id.tv_pelroVex_checkHint, "field 'mTvCheckHint'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.view_pelroVex_line, "field 'mLine'");
    target.mLLExecute = Utils.findRequiredViewAsType(source, R.id.ll_pelroVex_execute, "field 'mLLExecute'", LinearLayout.class);
    target.mTvExecuteHint = Utils.findRequiredViewAsType(source, R.id.tv_pelroVex_executeHint, "field 'mTvExecuteHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PelroVexActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mLlCheck = null;
    target.mTvCheckHint = null;
    target.mLine = null;
    target.mLLExecute = null;
    target.mTvExecuteHint = null;

    // The superclass unbinds only after this class's fields are cleared.
    super.unbind();
  }
}
