/*
 * Looks up the history screen's views in an inflated layout, stores them in the activity's fields,
 * and clears them again on unbind. The constructor first lets
 * BasicSinglePatientActivity_ViewBinding bind the inherited views, then binds this screen's
 * fourteen views by resource id. unbind works in reverse order: it clears this screen's fields and
 * then hands off to the parent. One binding instance serves one activity and can be unbound only
 * once.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuaneNiaHistoryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private QuaneNiaHistoryActivity activity;

  @UiThread
  public QuaneNiaHistoryActivity_ViewBinding(QuaneNiaHistoryActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    // findRequiredViewAsType fails when the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that failure, so keep it in step with the
    // field name.
    activity.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_quaneNiaHistory_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
    activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_quaneNiaHistory, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    activity.mListView = Utils.findRequiredViewAsType(source, R.id.lv_quaneNiaHistory_list, "field 'mListView'", SwipeMenuListView.class);
    activity.mLLTime = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_time, "field 'mLLTime'", LinearLayout.class);
    activity.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_time, "field 'mTvTime'", TextView.class);
    activity.mLLShowMode = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_showMode, "field 'mLLShowMode'", LinearLayout.class);
    activity.mTvShowMode = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_showMode, "field 'mTvShowMode'", TextView.class);
    activity.mLLTourItem = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_tourItm, "field 'mLLTourItem'", LinearLayout.class);
    activity.mTvTourItem = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_tourItem, "field 'mTvTourItem'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    activity.mViewLine3 = Utils.findRequiredView(source, R.id.line3_quaneNiaHistory, "field 'mViewLine3'");
    activity.mLlDataEmpty = Utils.findRequiredViewAsType(source, R.id.ll_dataEmpty, "field 'mLlDataEmpty'", LinearLayout.class);
    activity.mLlContent = Utils.findRequiredViewAsType(source, R.id.lv_quaneNiaHistory_content, "field 'mLlContent'", LinearLayout.class);
    activity.mRvHead = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_rvHead, "field 'mRvHead'", LinearLayout.class);
    activity.mTvHeadValue = Utils.findRequiredViewAsType(source, R.id.tv_headQuaneNiaItem_value, "field 'mTvHeadValue'", TextView.class);
  }

  @Override
  public void unbind() {
    QuaneNiaHistoryActivity activity = this.activity;
    // A second call to unbind lands here, because the first call nulled the field.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mPatientInfoCardView = null;
    activity.mRefreshLayout = null;
    activity.mListView = null;
    activity.mLLTime = null;
    activity.mTvTime = null;
    activity.mLLShowMode = null;
    activity.mTvShowMode = null;
    activity.mLLTourItem = null;
    activity.mTvTourItem = null;
    activity.mViewLine3 = null;
    activity.mLlDataEmpty = null;
    activity.mLlContent = null;
    activity.mRvHead = null;
    activity.mTvHeadValue = null;

    // Called last, so the inherited fields are cleared after this screen's own fields.
    super.unbind();
  }
}
