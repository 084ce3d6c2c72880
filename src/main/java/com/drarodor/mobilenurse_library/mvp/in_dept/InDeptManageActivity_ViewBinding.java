/*
 * Connects the activity's eleven @BindView fields to views found by id in the source view, and
 * clears them again on unbind. Each field is looked up and cast to its declared type. unbind nulls
 * every field and throws if it is called a second time. Adding or removing a bound field needs a
 * matching line in both the constructor and unbind.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;

public class InDeptManageActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private InDeptManageActivity target;

  @UiThread
  public InDeptManageActivity_ViewBinding(InDeptManageActivity target, View source) {
    // The base class binding runs first, so inherited views are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field text names the field in that error.
    target.llStayNewIn = Utils.findRequiredViewAsType(source, R.id.ll_inDeptManage_stayNewIn, "field 'llStayNewIn'", LinearLayout.class);
    target.mTvStayNewInNum = Utils.findRequiredViewAsType(source, R.id.tv_inDeptManage_stayNewInNum, "field 'mTvStayNewInNum'", TextView.class);
    target.llStayTransferIn = Utils.findRequiredViewAsType(source, R.id.ll_inDeptManage_stayTransferIn, "field 'llStayTransferIn'", LinearLayout.class);
    target.mTvStayTransferInNum = Utils.findRequiredViewAsType(source, R.id.tv_inDeptManage_stayTransferInNum, "field 'mTvStayTransferInNum'", TextView.class);
    target.llStayTransfer = Utils.findRequiredViewAsType(source, R.id.ll_inDeptManage_stayTransfer, "field 'llStayTransfer'", LinearLayout.class);
    target.mTvStayTransferNum = Utils.findRequiredViewAsType(source, R.id.tv_inDeptManage_stayTransferNum, "field 'mTvStayTransferNum'", TextView.class);
    target.llStayOut = Utils.findRequiredViewAsType(source, R.id.ll_inDeptManage_stayOut, "field 'llStayOut'", LinearLayout.class);
    target.mTvStayOutNum = Utils.findRequiredViewAsType(source, R.id.tv_inDeptManage_stayOutNum, "field 'mTvStayOutNum'", TextView.class);
    target.mTvOperateHint = Utils.findRequiredViewAsType(source, R.id.tv_inDeptManage_operateHint, "field 'mTvOperateHint'", TextView.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_inDeptManage_query, "field 'mTvQuery'", TextView.class);
    target.mLlBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_inDeptManage_bottomLayout, "field 'mLlBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InDeptManageActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStayNewIn = null;
    target.mTvStayNewInNum = null;
    target.llStayTransferIn = null;
    target.mTvStayTransferInNum = null;
    target.llStayTransfer = null;
    target.mTvStayTransferNum = null;
    target.llStayOut = null;
    target.mTvStayOutNum = null;
    target.mTvOperateHint = null;
    target.mTvQuery = null;
    target.mLlBottomLayout = null;

    // The base class fields are released only after this class's own fields.
    super.unbind();
  }
}
