/*
 * ButterKnife binding that finds the activity's GridView in the inflated layout and clears it
 * again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.other;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class OtherActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private OtherActivity target;

  @UiThread
  public OtherActivity_ViewBinding(OtherActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws an exception naming the field if gv_other_list is missing or is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_other_list, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    OtherActivity target = this.target;
    // A second unbind throws. The target is cleared before the field so the binding cannot be
    // reused, and super.unbind releases the base class's views last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;

    super.unbind();
  }
}
