/*
 * Binds and releases the five view fields of SpecimenBoxActivity. The constructor lets the base
 * binding run first, then looks up each view in source by id. findRequiredViewAsType throws,
 * naming the field, if a view is missing or of another type. unbind clears these fields before
 * calling super, and a second call throws because target is already null.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.box;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SpecimenBoxInfoLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SyviMexBottomLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SyviMexEmptyLayout;

public class SpecimenBoxActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private SpecimenBoxActivity target;

  @UiThread
  public SpecimenBoxActivity_ViewBinding(SpecimenBoxActivity target, View source) {
    super(target, source);

    // Kept so that unbind clears the fields of this same activity instance.
    this.target = target;

    target.mTv_loginName = Utils.findRequiredViewAsType(source, R.id.tv_specimenBox_loginName, "field 'mTv_loginName'", TextView.class);
    target.mSbl_boxInfo = Utils.findRequiredViewAsType(source, R.id.sbi_specimenBox_boxInfo, "field 'mSbl_boxInfo'", SpecimenBoxInfoLayout.class);
    target.mRv_specimenList = Utils.findRequiredViewAsType(source, R.id.rv_specimenBox_specimenList, "field 'mRv_specimenList'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.sdel_specimenBox_emptyLayout, "field 'mEmptyLayout'", SyviMexEmptyLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.sdbl_specimenBox_bottomLayout, "field 'mBottomLayout'", SyviMexBottomLayout.class);
  }

  @Override
  public void unbind() {
    SpecimenBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails fast.
    this.target = null;

    target.mTv_loginName = null;
    target.mSbl_boxInfo = null;
    target.mRv_specimenList = null;
    target.mEmptyLayout = null;
    target.mBottomLayout = null;

    super.unbind();
  }
}
