/*
 * Binds the activity's four annotated views by id from the source view, after the base binding has
 * set its own fields. unbind clears them again.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

public class PTIDetailActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    private PTIDetailActivity target;

    @UiThread
    public PTIDetailActivity_ViewBinding(PTIDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or has another view type, so a layout mismatch surfaces as soon as binding runs.
        target.mPatientInfoCardView = Utils.findRequiredViewAsType(source, R.id.picv_quaneNiaDetail_patientInfo, "field 'mPatientInfoCardView'", PatientInfoCardView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_quaneNiaDetail_list, "field 'mListView'", SwipeMenuListView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaDetail_back, "field 'mTvBack'", TextView.class);
        target.mTvNursingName = Utils.findRequiredViewAsType(source, R.id.tv_quaneNiaDetail_nursingName, "field 'mTvNursingName'", TextView.class);
    }

    @Override
    public void unbind() {
        PTIDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one. This class's fields
        // are nulled before super.unbind clears the base fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPatientInfoCardView = null;
        target.mListView = null;
        target.mTvBack = null;
        target.mTvNursingName = null;

        super.unbind();
    }
}
