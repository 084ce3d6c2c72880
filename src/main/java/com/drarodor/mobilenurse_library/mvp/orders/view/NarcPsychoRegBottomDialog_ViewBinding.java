/*
 * Binds the dialog's action RecyclerView and message TextView to their fields from the inflated
 * view, on top of the base dialog's own bindings, and clears them again in unbind().
 */
package com.drarodor.mobilenurse_library.mvp.orders.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.BaseBottomDialog_ViewBinding;

public class NarcPsychoRegBottomDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
  private NarcPsychoRegBottomDialog target;

  @UiThread
  public NarcPsychoRegBottomDialog_ViewBinding(NarcPsychoRegBottomDialog target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing from the layout or has the wrong type,
    // so a layout change fails here, at bind time.
    target.mRv_actionList = Utils.findRequiredViewAsType(source, R.id.rv_narcPsychoRegBottomDialog_actionList, "field 'mRv_actionList'", RecyclerView.class);
    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_narcPsychoRegBottomDialog_message, "field 'mTv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    NarcPsychoRegBottomDialog target = this.target;
    // A second unbind() call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_actionList = null;
    target.mTv_message = null;

    // The base bindings are cleared after this class's fields are nulled.
    super.unbind();
  }
}
