/*
 * Binds the activity's six view fields by resource id when constructed, and clears them again on
 * unbind. Each lookup throws an exception that names the field if the view is missing from the
 * layout or has the wrong type.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.measures;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class NursingMeasuresDialogActivity_ViewBinding implements Unbinder {
  private NursingMeasuresDialogActivity target;

  @UiThread
  public NursingMeasuresDialogActivity_ViewBinding(NursingMeasuresDialogActivity target,
      View source) {
    this.target = target;

    target.view_backView = Utils.findRequiredView(source, R.id.view_nursingMeasuresDialog_backView, "field 'view_backView'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_nursingMeasuresDialog_title, "field 'tv_title'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_nursingMeasuresDialog_content, "field 'et_content'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_nursingMeasuresDialog_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_nursingMeasuresDialog_sure, "field 'tv_sure'", TextView.class);
    target.rv_nursingMeasuresList = Utils.findRequiredViewAsType(source, R.id.rv_nursingMeasuresDialog_measuresList, "field 'rv_nursingMeasuresList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NursingMeasuresDialogActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.view_backView = null;
    target.tv_title = null;
    target.et_content = null;
    target.tv_cancel = null;
    target.tv_sure = null;
    target.rv_nursingMeasuresList = null;
  }
}
