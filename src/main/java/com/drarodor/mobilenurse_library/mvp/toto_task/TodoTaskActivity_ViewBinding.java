/*
 * Looks up the activity's seven layout views by id and stores them in its fields, after the base
 * class binding has run. unbind reverses this.
 */
package com.drarodor.mobilenurse_library.mvp.toto_task;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class TodoTaskActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private TodoTaskActivity target;

  @UiThread
  public TodoTaskActivity_ViewBinding(TodoTaskActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type; the quoted field
    // name appears in that error.
    target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_todoTask_statistics, "field 'rv_statistics'", RecyclerView.class);
    target.rv_bottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_todoTask_bottom, "field 'rv_bottomLayout'", RelativeLayout.class);
    target.tv_addRemind = Utils.findRequiredViewAsType(source, R.id.tv_todoTask_addRemind, "field 'tv_addRemind'", TextView.class);
    target.ll_deleteLayout = Utils.findRequiredViewAsType(source, R.id.ll_todoTask_deleteLayout, "field 'll_deleteLayout'", LinearLayout.class);
    target.cb_selectAll = Utils.findRequiredViewAsType(source, R.id.cb_todoTask_selectAll, "field 'cb_selectAll'", CheckBox.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_todoTask_delete, "field 'tv_delete'", TextView.class);
    target.rv_todoTaskItemList = Utils.findRequiredViewAsType(source, R.id.rv_todoTask_todoTaskList, "field 'rv_todoTaskItemList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodoTaskActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, then its fields are nulled, and the base binding is released
    // last, which is the reverse of the constructor's order.
    this.target = null;

    target.rv_statistics = null;
    target.rv_bottomLayout = null;
    target.tv_addRemind = null;
    target.ll_deleteLayout = null;
    target.cb_selectAll = null;
    target.tv_delete = null;
    target.rv_todoTaskItemList = null;

    super.unbind();
  }
}
