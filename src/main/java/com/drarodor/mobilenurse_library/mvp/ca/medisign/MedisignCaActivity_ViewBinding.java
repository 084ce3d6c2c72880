/*
 * Binds the activity's web container, progress bar and its two buttons by resource id after the
 * base binding, then clears them again on unbind. Utils.findRequiredViewAsType throws if a view is
 * missing or of the wrong type, so a layout without these ids fails at bind time.
 */
package com.drarodor.mobilenurse_library.mvp.ca.medisign;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class MedisignCaActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private MedisignCaActivity target;

  @UiThread
  public MedisignCaActivity_ViewBinding(MedisignCaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mContaner = Utils.findRequiredViewAsType(source, R.id.fl_webView_container, "field 'mContaner'", FrameLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_webView, "field 'mProgressBar'", ProgressBar.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_medisignCaDialog_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_medisignCaDialog_sure, "field 'tv_finish'", TextView.class);
  }

  @Override
  public void unbind() {
    MedisignCaActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContaner = null;
    target.mProgressBar = null;
    target.tv_cancel = null;
    target.tv_finish = null;

    // The activity's own view fields are cleared before the base class releases its bindings.
    super.unbind();
  }
}
