/*
 * Binds the infection-control history screen's views from an inflated layout into the activity's
 * fields, and clears them again on unbind. The constructor first lets the
 * BasicSinglePatientActivity_ViewBinding base bind its own views, then looks up each view by
 * resource id with Utils.findRequiredViewAsType, which fails with the quoted field name if a view
 * is absent or of the wrong type. unbind works in the reverse order: this class nulls its own
 * fields before delegating to the base, and a second call is rejected.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.history;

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

public class ICMHistoryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; a null value afterwards marks the binding as already
     * cleared.
     */
    private ICMHistoryActivity target;

    /**
     * Runs on the UI thread because it reads views from source, the root whose descendants carry
     * the ids looked up below.
     */
    @UiThread
    public ICMHistoryActivity_ViewBinding(ICMHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_quaneNiaHistory_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_quaneNiaHistory, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_quaneNiaHistory_list, "field 'mListView'", SwipeMenuListView.class);
        target.mLLTime = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_time, "field 'mLLTime'", LinearLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_time, "field 'mTvTime'", TextView.class);
        target.mLLShowMode = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_showMode, "field 'mLLShowMode'", LinearLayout.class);
        target.mTvShowMode = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_showMode, "field 'mTvShowMode'", TextView.class);
        target.mLLTourItem = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_tourItm, "field 'mLLTourItem'", LinearLayout.class);
        target.mTvTourItem = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaHistory_tourItem, "field 'mTvTourItem'", TextView.class);
        // Bound as a plain View with findRequiredView, so no type check is made for this divider.
        target.mViewLine3 = Utils.findRequiredView(source, R.id.line3_quaneNiaHistory, "field 'mViewLine3'");

        // Empty-state and content containers; a layout missing either id fails here like any other
        // required view.
        target.mLlDataEmpty = Utils.findRequiredViewAsType(source, R.id.ll_dataEmpty, "field 'mLlDataEmpty'", LinearLayout.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.lv_quaneNiaHistory_content, "field 'mLlContent'", LinearLayout.class);

        target.mRvHead = Utils.findRequiredViewAsType(source, R.id.ll_quaneNiaHistory_rvHead, "field 'mRvHead'", LinearLayout.class);
        target.mTvHeadValue = Utils.findRequiredViewAsType(source, R.id.tv_headQuaneNiaItem_value, "field 'mTvHeadValue'", TextView.class);
    }

    @Override
    public void unbind() {
        ICMHistoryActivity target = this.target;
        // Guards against a double unbind: the first call nulls target, so any later call throws
        // instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.mViewLine3 = null;
        target.mLlDataEmpty = null;
        target.mLlContent = null;
        target.mRvHead = null;
        target.mTvHeadValue = null;

        // Called last, so the base binding clears the fields it bound in its constructor only
        // after this subclass has cleared its own.
        super.unbind();
    }
}
