package com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

/**
 * Binds the two headings and two lists on top of the fields bound by the parent binding. unbind
 * clears these four fields first and then calls the parent's unbind, which handles the shared
 * fields.
 */
public class TwoSingleChoiceListBottomDialog_ViewBinding extends BaseBottomDialog_ViewBinding {
  private TwoSingleChoiceListBottomDialog target;

  @UiThread
  public TwoSingleChoiceListBottomDialog_ViewBinding(TwoSingleChoiceListBottomDialog target, View source) {
    // The parent constructor runs first, so the shared dialog fields are bound before the
    // list-specific ones.
    super(target, source);

    this.target = target;

    target.mTv_listTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_containerBottomDialogTwoList_title1, "field 'mTv_listTitle1'", TextView.class);
    target.mTv_listTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_containerBottomDialogTwoList_title2, "field 'mTv_listTitle2'", TextView.class);
    target.mListView1 = Utils.findRequiredViewAsType(source, R.id.lv_containerBottomDialogTwoList_list1, "field 'mListView1'", RecyclerView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.lv_containerBottomDialogTwoList_list2, "field 'mListView2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TwoSingleChoiceListBottomDialog target = this.target;
    // A second unbind throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_listTitle1 = null;
    target.mTv_listTitle2 = null;
    target.mListView1 = null;
    target.mListView2 = null;

    // Called last, so the parent's fields are released only after this class's own fields are
    // cleared.
    super.unbind();
  }
}
