/*
 * Connects the activity's view fields to the inflated layout. The constructor finds each view by
 * id in the source and casts it to the field's type. findRequiredViewAsType throws if the view is
 * missing or has another type, so every bound id must exist in the layout. unbind reverses this by
 * nulling each field, then lets the base binding clear its own.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.check;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PelroVexCheckActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private PelroVexCheckActivity target;

  @UiThread
  public PelroVexCheckActivity_ViewBinding(PelroVexCheckActivity target, View source) {
    super(target, source);

    // Kept so that unbind can reach the same activity later; it is set to null on unbind.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_pelroVexCheck, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRgCondition = Utils.findRequiredViewAsType(source, R.id.rg_pelroVexCheck_condition, "field 'mRgCondition'", RadioGroup.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_pelroVexCheck_all, "field 'mRbAll'", RadioButton.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.elv_pelroVexCheck, "field 'mListView'", ExpandableListView.class);
    target.mTvReceiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_pelroVexCheck_receiveInfo, "field 'mTvReceiveInfo'", TextView.class);
    target.mllBottomManual = Utils.findRequiredViewAsType(source, R.id.ll_pelroVexCheck_bottomManual, "field 'mllBottomManual'", LinearLayout.class);
    target.mCbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_pelroVexCheck_selectAll, "field 'mCbSelectAll'", CheckBox.class);
    target.mTvSurCheck = Utils.findRequiredViewAsType(source, R.id.tv_pelroVexCheck_sureCheck, "field 'mTvSurCheck'", TextView.class);
    target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_adapter_empty, "field 'mClEmpty'", ConstraintLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_adapter_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PelroVexCheckActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRgCondition = null;
    target.mRbAll = null;
    target.mListView = null;
    target.mTvReceiveInfo = null;
    target.mllBottomManual = null;
    target.mCbSelectAll = null;
    target.mTvSurCheck = null;
    target.mClEmpty = null;
    target.mTvEmpty = null;

    // The base binding is cleared only after this class's fields, mirroring the constructor, which
    // binds the base first.
    super.unbind();
  }
}
