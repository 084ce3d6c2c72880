/*
 * Binds each labelled TextView of an operation detail screen to a field on
 * OperationScheduledInfoActivity, and releases those fields again on unbind. The constructor lets
 * the parent binding do its lookups first, then finds twenty views by resource id in the given
 * root view. Unbind works in reverse: it clears this class's fields, then hands over to the
 * parent. The stored target also acts as a one-time flag, so a binding can be cleared only once.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class OperationScheduledInfoActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity. It is null after unbind has run, and that is how a
   * second call is detected.
   */
  private OperationScheduledInfoActivity target;

  /**
   * View lookups read the view tree, so this is marked to run on the UI thread.
   */
  @UiThread
  public OperationScheduledInfoActivity_ViewBinding(OperationScheduledInfoActivity target,
      View source) {
    // The parent binding receives the same target and source first, so the fields it owns are
    // bound before the ones below.
    super(target, source);

    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not a TextView. The
    // quoted string names the field in that error message.
    target.tv_bedLabel = Utils.findRequiredViewAsType(source, R.id.tv_bedLabel, "field 'tv_bedLabel'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_scheduledDateTime = Utils.findRequiredViewAsType(source, R.id.tv_scheduledDateTime, "field 'tv_scheduledDateTime'", TextView.class);
    target.tv_ackIndicator = Utils.findRequiredViewAsType(source, R.id.tv_ackIndicator, "field 'tv_ackIndicator'", TextView.class);
    target.tv_operatorDoctor = Utils.findRequiredViewAsType(source, R.id.tv_operatorDoctor, "field 'tv_operatorDoctor'", TextView.class);
    target.tv_operationSite = Utils.findRequiredViewAsType(source, R.id.tv_operationSite, "field 'tv_operationSite'", TextView.class);
    target.tv_diagBeforeOperation = Utils.findRequiredViewAsType(source, R.id.tv_diagBeforeOperation, "field 'tv_diagBeforeOperation'", TextView.class);
    target.tv_operationName = Utils.findRequiredViewAsType(source, R.id.tv_operationName, "field 'tv_operationName'", TextView.class);
    target.tv_operatingRoomName = Utils.findRequiredViewAsType(source, R.id.tv_operatingRoomName, "field 'tv_operatingRoomName'", TextView.class);
    target.tv_operatingRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_operatingRoomNo, "field 'tv_operatingRoomNo'", TextView.class);
    target.tv_operationSequence = Utils.findRequiredViewAsType(source, R.id.tv_operationSequence, "field 'tv_operationSequence'", TextView.class);
    target.tv_operatingScale = Utils.findRequiredViewAsType(source, R.id.tv_operatingScale, "field 'tv_operatingScale'", TextView.class);
    target.tv_enteredBy = Utils.findRequiredViewAsType(source, R.id.tv_enteredBy, "field 'tv_enteredBy'", TextView.class);
    target.tv_assistantNurse = Utils.findRequiredViewAsType(source, R.id.tv_assistantNurse, "field 'tv_assistantNurse'", TextView.class);
    target.tv_anaesthesiaMethod = Utils.findRequiredViewAsType(source, R.id.tv_anaesthesiaMethod, "field 'tv_anaesthesiaMethod'", TextView.class);
    target.tv_anesthesiaDoctor = Utils.findRequiredViewAsType(source, R.id.tv_anesthesiaDoctor, "field 'tv_anesthesiaDoctor'", TextView.class);
    target.tv_bloodDoctor = Utils.findRequiredViewAsType(source, R.id.tv_bloodDoctor, "field 'tv_bloodDoctor'", TextView.class);
    target.tv_operationNurse = Utils.findRequiredViewAsType(source, R.id.tv_operationNurse, "field 'tv_operationNurse'", TextView.class);
    target.tv_supplyNurse = Utils.findRequiredViewAsType(source, R.id.tv_supplyNurse, "field 'tv_supplyNurse'", TextView.class);
    target.tv_emergency = Utils.findRequiredViewAsType(source, R.id.tv_emergency, "field 'tv_emergency'", TextView.class);
  }

  @Override
  public void unbind() {
    OperationScheduledInfoActivity target = this.target;
    // A second call finds the target already null and fails instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call to unbind hits the check above.
    this.target = null;

    // Dropping these references means the activity object no longer holds on to its views after
    // unbinding.
    target.tv_bedLabel = null;
    target.tv_name = null;
    target.tv_scheduledDateTime = null;
    target.tv_ackIndicator = null;
    target.tv_operatorDoctor = null;
    target.tv_operationSite = null;
    target.tv_diagBeforeOperation = null;
    target.tv_operationName = null;
    target.tv_operatingRoomName = null;
    target.tv_operatingRoomNo = null;
    target.tv_operationSequence = null;
    target.tv_operatingScale = null;
    target.tv_enteredBy = null;
    target.tv_assistantNurse = null;
    target.tv_anaesthesiaMethod = null;
    target.tv_anesthesiaDoctor = null;
    target.tv_bloodDoctor = null;
    target.tv_operationNurse = null;
    target.tv_supplyNurse = null;
    target.tv_emergency = null;

    // The parent is cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
