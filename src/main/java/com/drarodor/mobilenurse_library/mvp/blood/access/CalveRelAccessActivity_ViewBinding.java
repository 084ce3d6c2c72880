/*
 * Wires the activity's list view and confirm button to their layout views by resource id, and
 * clears both references again on unbind.
 */
package com.drarodor.mobilenurse_library.mvp.blood.access;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class CalveRelAccessActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private CalveRelAccessActivity target;

  @UiThread
  public CalveRelAccessActivity_ViewBinding(CalveRelAccessActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's required lookup throws if either view is absent from the layout or has a
    // different type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.smlv_calveRelAccess_list, "field 'mListView'", SwipeMenuListView.class);
    target.mBtn_sure = Utils.findRequiredViewAsType(source, R.id.btn_calveRelAccess_sure, "field 'mBtn_sure'", Button.class);
  }

  @Override
  public void unbind() {
    CalveRelAccessActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mBtn_sure = null;

    // The base class unbinds after this class's own fields are cleared.
    super.unbind();
  }
}
