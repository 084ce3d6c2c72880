/*
 * Fills the activity's seven view fields from the given root view and clears them again on unbind.
 * Each lookup uses the same id as the matching BindView field. If a view is missing or has the
 * wrong type, it throws an error naming the field. The binding keeps the target until unbind, and
 * a second unbind throws.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.input.SearchWithScanLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SyviMexListActivity_ViewBinding implements Unbinder {
  private SyviMexListActivity target;

  @UiThread
  public SyviMexListActivity_ViewBinding(SyviMexListActivity target, View source) {
    this.target = target;

    // Any missing or mistyped view makes the whole binding fail in the constructor, so the
    // activity never runs with a partly filled set of view fields.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_syviMexList_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoginBar = Utils.findRequiredViewAsType(source, R.id.libv_syviMexList_LoginInfoBar, "field 'mLoginBar'", LoginInfoBarView.class);
    target.mImg_back = Utils.findRequiredViewAsType(source, R.id.img_syviMexList_titleBarBack, "field 'mImg_back'", ImageView.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_syviMexList_titleBarTitle, "field 'mTv_title'", TextView.class);
    target.mTv_timeSelect = Utils.findRequiredViewAsType(source, R.id.tv_syviMexList_timeSelect, "field 'mTv_timeSelect'", TextView.class);
    target.mSwsl_searchScanLayout = Utils.findRequiredViewAsType(source, R.id.swsl_syviMexList_searchLayout, "field 'mSwsl_searchScanLayout'", SearchWithScanLayout.class);
    target.mRv_deliverRecordList = Utils.findRequiredViewAsType(source, R.id.rv_syviMexList_deliverList, "field 'mRv_deliverRecordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is nulled before the views are cleared, so a repeated
    // unbind is caught by the null check above.
    SyviMexListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the views held by the activity.
    target.mRefreshLayout = null;
    target.mLoginBar = null;
    target.mImg_back = null;
    target.mTv_title = null;
    target.mTv_timeSelect = null;
    target.mSwsl_searchScanLayout = null;
    target.mRv_deliverRecordList = null;
  }
}
