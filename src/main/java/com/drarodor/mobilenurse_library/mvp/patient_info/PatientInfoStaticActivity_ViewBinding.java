/*
 * Binds the activity's fragment container by id into mFragmentContainer after the base binding has
 * run. On unbind it clears that field and the stored target before the base class unbinds. A
 * second unbind finds the target already null and throws IllegalStateException.
 */
package com.drarodor.mobilenurse_library.mvp.patient_info;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class PatientInfoStaticActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private PatientInfoStaticActivity target;

  @UiThread
  public PatientInfoStaticActivity_ViewBinding(PatientInfoStaticActivity target, View source) {
    super(target, source);

    this.target = target;

    // The container must exist in the layout as a FrameLayout, or binding fails here.
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fl_patientInfo_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PatientInfoStaticActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContainer = null;

    super.unbind();
  }
}
