/*
 * Binds the activity's view fields to views found by id in a source view, and clears them again on
 * unbind. Each lookup uses ButterKnife's findRequired helpers, which throw when the id is missing
 * or, for typed lookups, when the view has a different class. The message string names the field
 * for that error. unbind nulls every bound field and drops the target, so a second unbind throws
 * IllegalStateException instead of running twice.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;

public class SelectWardDialogActivity_ViewBinding implements Unbinder {
  private SelectWardDialogActivity target;

  @UiThread
  public SelectWardDialogActivity_ViewBinding(SelectWardDialogActivity target, View source) {
    this.target = target;

    // The backdrop is only used for click handling, so it is looked up as a plain View without a
    // type check.
    target.view_backView = Utils.findRequiredView(source, R.id.view_selectWardDialog_backView, "field 'view_backView'");
    target.cl_branchHospLayout = Utils.findRequiredViewAsType(source, R.id.cl_selectWardDialog_branchHospLayout, "field 'cl_branchHospLayout'", ConstraintLayout.class);
    target.img_closeBranchHosp = Utils.findRequiredViewAsType(source, R.id.img_selectWardDialog_closeBranchHosp, "field 'img_closeBranchHosp'", ImageView.class);
    target.rv_branchHospList = Utils.findRequiredViewAsType(source, R.id.rv_selectWardDialog_branchHospList, "field 'rv_branchHospList'", RecyclerView.class);
    target.cl_wardLayout = Utils.findRequiredViewAsType(source, R.id.cl_selectWardDialog_wardLayout, "field 'cl_wardLayout'", ConstraintLayout.class);
    target.tv_backToBranchHosp = Utils.findRequiredViewAsType(source, R.id.tv_selectWardDialog_backToBranchHosp, "field 'tv_backToBranchHosp'", TextView.class);
    target.et_searchInput = Utils.findRequiredViewAsType(source, R.id.et_selectWardDialog_searchInput, "field 'et_searchInput'", EditText.class);
    target.rv_wardList = Utils.findRequiredViewAsType(source, R.id.rv_selectWardDialog_wardList, "field 'rv_wardList'", RecyclerView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_selectWardDialog_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_selectWardDialog_sure, "field 'tv_sure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWardDialogActivity target = this.target;
    // Guards against double unbinding: the target is read, checked and then nulled before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_backView = null;
    target.cl_branchHospLayout = null;
    target.img_closeBranchHosp = null;
    target.rv_branchHospList = null;
    target.cl_wardLayout = null;
    target.tv_backToBranchHosp = null;
    target.et_searchInput = null;
    target.rv_wardList = null;
    target.tv_cancel = null;
    target.tv_sure = null;
  }
}
