/*
 * Binds ListDialog's list view, scan icon and message view after BaseDialog_ViewBinding binds the
 * base fields, and clears them in the opposite order on unbind. A missing or mistyped id makes the
 * constructor throw.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class ListDialog_ViewBinding extends BaseDialog_ViewBinding {
  private ListDialog target;

  @UiThread
  public ListDialog_ViewBinding(ListDialog target, View source) {
    super(target, source);

    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_listDialog_content, "field 'mListView'", ListView.class);
    target.mImg_scan = Utils.findRequiredViewAsType(source, R.id.img_listDialog_scan, "field 'mImg_scan'", ImageView.class);
    target.mTv_message = Utils.findRequiredViewAsType(source, R.id.tv_listDialog_message, "field 'mTv_message'", TextView.class);
  }

  @Override
  public void unbind() {
    ListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind throws before any field is touched.
    this.target = null;

    target.mListView = null;
    target.mImg_scan = null;
    target.mTv_message = null;

    // The base fields are cleared last.
    super.unbind();
  }
}
