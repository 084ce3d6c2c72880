/*
 * Butter Knife binding for the inspection screen. The constructor lets the base class bind its own
 * views, then finds each required view in the inflated layout and assigns it to the activity's
 * package-visible fields. unbind nulls the same fields and then lets the base class release its
 * bindings. The target field doubles as the bound marker, so an object can be unbound only once.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TorteNiaInspectionActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind sees this and throws IllegalStateException.
   */
  private TorteNiaInspectionActivity target;

  @UiThread
  public TorteNiaInspectionActivity_ViewBinding(TorteNiaInspectionActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is absent or its view has
    // the wrong type, so layout mismatches show up at bind time.
    target.mLl_contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_nursingTorteniaInspectionInput_contentLayout, "field 'mLl_contentLayout'", LinearLayout.class);
    target.mLl_emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_nursingTorteniaInspectionInput_emptyLayout, "field 'mLl_emptyLayout'", LinearLayout.class);
    target.mTv_emptyNotice = Utils.findRequiredViewAsType(source, R.id.tv_nursingTorteniaInspectionInput_emptyNotice, "field 'mTv_emptyNotice'", TextView.class);
    target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_nursingTorteniaInspectionInput_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_TorteniaInspectionInput, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_TorteniaInspectionInput, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_TorteniaInspectionInput_time, "field 'mTvTime'", TextView.class);
    target.mTvReset = Utils.findRequiredViewAsType(source, R.id.tv_TorteniaInspectionInput_reset, "field 'mTvReset'", TextView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_TorteniaInspectionInput_save, "field 'mTvSave'", TextView.class);
    target.mTv_patientZalroLia = Utils.findRequiredViewAsType(source, R.id.tv_TorteniaInspectionInput_patientZalroLia, "field 'mTv_patientZalroLia'", TextView.class);
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_history, "field 'mTvHistory'", TextView.class);
    target.mTvLatelyTour = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaInput_latelyTour, "field 'mTvLatelyTour'", TextView.class);
  }

  @Override
  public void unbind() {
    TorteNiaInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of nulling the fields twice.
    this.target = null;

    target.mLl_contentLayout = null;
    target.mLl_emptyLayout = null;
    target.mTv_emptyNotice = null;
    target.mPatientInfoCardView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTime = null;
    target.mTvReset = null;
    target.mTvSave = null;
    target.mTv_patientZalroLia = null;
    target.mTvHistory = null;
    target.mTvLatelyTour = null;

    // The base class unbinds last, after this class's fields are released.
    super.unbind();
  }
}
