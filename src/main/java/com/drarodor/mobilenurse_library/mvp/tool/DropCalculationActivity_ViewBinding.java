/*
 * Binds the drop-calculation activity's eight views by resource id in the constructor and clears
 * them in unbind. The constructor lets the base binding run first, then requires each view to
 * exist with the expected type. A missing or mistyped view fails at bind time with a message
 * naming the field. unbind can only succeed once: the stored activity reference is cleared first,
 * so a second call throws IllegalStateException. The subclass fields are nulled before the base
 * binding unbinds.
 */
package com.drarodor.mobilenurse_library.mvp.tool;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class DropCalculationActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private DropCalculationActivity activity;

  @UiThread
  public DropCalculationActivity_ViewBinding(DropCalculationActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.tvDropType = Utils.findRequiredViewAsType(source, R.id.tv_drop_type, "field 'tvDropType'", TextView.class);
    activity.edtTransfuseAll = Utils.findRequiredViewAsType(source, R.id.edt_transfuse_all, "field 'edtTransfuseAll'", EditText.class);
    activity.tvTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    activity.tvTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_time_minute, "field 'tvTimeMinute'", TextView.class);
    activity.edtTime = Utils.findRequiredViewAsType(source, R.id.edt_time, "field 'edtTime'", EditText.class);
    activity.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    activity.clResult = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'", ConstraintLayout.class);
    activity.tvCalculation = Utils.findRequiredViewAsType(source, R.id.tv_calculation, "field 'tvCalculation'", TextView.class);
  }

  @Override
  public void unbind() {
    DropCalculationActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first marks the binding as spent, even if a later step throws.
    this.activity = null;

    activity.tvDropType = null;
    activity.edtTransfuseAll = null;
    activity.tvTimeHour = null;
    activity.tvTimeMinute = null;
    activity.edtTime = null;
    activity.tvResult = null;
    activity.clResult = null;
    activity.tvCalculation = null;

    super.unbind();
  }
}
