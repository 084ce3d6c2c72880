/*
 * Binds the history screen's views to fields of the activity. The constructor looks up each view
 * by id in the given root and stores it, and unbind later sets every one of those fields back to
 * null. The parent binding handles the shared single-patient views, so both construction and
 * teardown also call into it. Construction must run on the UI thread, and unbind may run only once
 * per binding.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history;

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

public class PTIHistoryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * Held only so unbind can reach the activity; null marks a binding that has already been
     * cleared.
     */
    private PTIHistoryActivity target;

    @UiThread
    public PTIHistoryActivity_ViewBinding(PTIHistoryActivity target, View source) {
        // Runs first so the base class binds its views before this class adds the history-specific
        // ones.
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type;
        // the quoted text names the field in that error.
        target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_quaneNiaHistory_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_quaneNiaHistory, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_quaneNiaHistory_list, "field 'mListView'", SwipeMenuListView.class);
        target.mLLTime = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_time, "field 'mLLTime'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_time, "field 'mTvTime'", TextView.class);
        target.mLLShowMode = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_showMode, "field 'mLLShowMode'", LinearLayout.class);
        target.mTvShowMode = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_showMode, "field 'mTvShowMode'", TextView.class);
        target.mLLTourItem = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_tourItm, "field 'mLLTourItem'", LinearLayout.class);
        target.mTvTourItem = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_tourItem, "field 'mTvTourItem'", TextView.class);
        // Stored as a plain View, so no type check is made for this divider.
        target.mViewLine3=Utils.findRequiredView(source,R.id.line3_quaneNiaHistory,"field 'mViewLine3'");
        target.mLlDataEmpty = Utils.findRequiredViewAsType(source, R.id.ll_dataEmpty, "field 'mLlDataEmpty'", LinearLayout.class);
        target.mLlContent=Utils.findRequiredViewAsType(source,R.id.lv_quaneNiaHistory_content,"field 'mLlContent'", LinearLayout.class);
        target.mRvHead = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_rvHead, "field 'mRvHead'", LinearLayout.class);
        target.mTvHeadValue = Utils.findRequiredViewAsType(source, R.id.tv_headQuaneNiaItem_value, "field 'mTvHeadValue'", TextView.class);
    }

    @Override
    public void unbind() {
        PTIHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.mPatientInfoCardView = null;
        target.mRefreshLayout = null;
        target.mListView = null;
        target.mLLTime = null;
        target.mTvTime = null;
        target.mLLShowMode = null;
        target.mTvShowMode = null;
        target.mLLTourItem = null;
        target.mTvTourItem = null;
        target.mViewLine3=null;
        target.mLlDataEmpty = null;
        target.mLlContent=null;
        target.mRvHead = null;
        target.mTvHeadValue = null;
        // Runs last, so the base binding clears its own fields after these.
        super.unbind();
    }
}
