/*
 * Binds the six views of CytaNexActivity from the inflated layout and clears them on unbind. The
 * constructor lets the parent binding run first, then looks each view up by id.
 * findRequiredViewAsType throws an exception naming the field if a view is missing or has another
 * type. unbind drops the target before nulling the fields, so a second call throws, and it calls
 * the parent's unbind last so the parent's fields are released after these.
 */
package com.drarodor.mobilenurse_library.mvp.assess.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CytaNexActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
  private CytaNexActivity target;

  @UiThread
  public CytaNexActivity_ViewBinding(CytaNexActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_cytaNex_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_nursing_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_nursing_list_new, "field 'mTvNew'", TextView.class);
  }

  @Override
  public void unbind() {
    CytaNexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientInfoCardView = null;
    target.mRefreshLayout = null;
    target.mTvDate = null;
    target.mRecyclerView = null;
    target.mTvEmpty = null;
    target.mTvNew = null;

    super.unbind();
  }
}
