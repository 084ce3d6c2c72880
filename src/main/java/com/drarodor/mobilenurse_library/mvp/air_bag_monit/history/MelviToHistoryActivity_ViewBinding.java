/*
 * Binds the history screen's seven views onto the activity's @BindView fields and clears them
 * again on unbind. The superclass binding handles the base activity's own views.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.CustomSwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MelviToHistoryActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding{

    private MelviToHistoryActivity activity;

    @UiThread
    public MelviToHistoryActivity_ViewBinding(MelviToHistoryActivity target, View source) {
        // The superclass is bound first, and target is kept so that unbind can tell whether it has
        // already run.
        super(target, source);
        activity = target;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
        // id is missing from the layout or has a different view type. A layout without any of
        // these ids therefore fails as soon as binding starts.
        target.mPatientInfoCardView = Utils.findRequiredViewAsType(source,R.id.picv_melviToHistory_patientInfo,
                "field 'mPatientInfoCardView'", PatientInfoCardView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source,R.id.srl_melviToHistory,
                "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLLTimeInterval = Utils.findRequiredViewAsType(source,R.id.ll_melviToHistory_timeInterval,
                "field 'mLLTimeInterval'", LinearLayout.class);
        target.mTvTimeInterval = Utils.findRequiredViewAsType(source,R.id.tv_melviToHistory_timeInterval,
                "field 'mTvTimeInterval'", TextView.class);
        target.mTvTendencyChart = Utils.findRequiredViewAsType(source,R.id.tv_melviToHistory_tendencyChart,
                "field 'mTvTendencyChart'", TextView.class);
        target.mLlDataEmpty = Utils.findRequiredViewAsType(source,R.id.ll_dataEmpty,
                "field 'mLlDataEmpty'", LinearLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source,R.id.lv_melviToHistory_list,
                "field 'mListView'", CustomSwipeMenuListView.class);
    }

    @Override
    public void unbind() {
        //判断视图绑定器是否已经被解绑了，防止多次被解绑
        if(activity==null){
            // activity is nulled before the fields are cleared, so a second unbind always reaches
            // this throw.
            throw new IllegalStateException("Bindings already cleared.");
        }
        MelviToHistoryActivity target = activity;
        activity = null;

        // Nulling these fields is why callbacks that run after unbind, such as showHistoryError,
        // must check the views for null.
        target.mPatientInfoCardView = null;
        target.mRefreshLayout = null;
        target.mLLTimeInterval = null;
        target.mTvTimeInterval = null;
        target.mTvTendencyChart = null;
        target.mLlDataEmpty = null;
        target.mListView = null;

        // The subclass fields are cleared before the superclass unbinds its own.
        super.unbind();
    }
}
