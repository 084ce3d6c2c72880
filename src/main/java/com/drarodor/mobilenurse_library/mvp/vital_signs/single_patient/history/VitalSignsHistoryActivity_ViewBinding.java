/*
 * Binds the vital signs history screen's patient card, refresh layout, two radio buttons and
 * swipe-menu list onto the target activity's fields, after the base class binds its own views.
 * Calling unbind() nulls those fields and then lets the base class clear the rest.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity_ViewBinding;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VitalSignsHistoryActivity_ViewBinding extends BasicBusinessActivity_ViewBinding {
    /**
     * Kept so unbind() can reach the target; it is set to null on unbind, so a second unbind
     * throws.
     */
    private VitalSignsHistoryActivity activity;

    @UiThread
    public VitalSignsHistoryActivity_ViewBinding(VitalSignsHistoryActivity target, View source) {
        // The base binding runs first, so inherited view fields are set before this screen's
        // fields.
        super(target, source);

        this.activity = target;

        // Each lookup throws if the id is missing from the source view or the view has another
        // type; the quoted field name appears in that error.
        target.mPatientInfoSimpleCardView = Utils.findRequiredViewAsType(source, R.id.pcv_vitalSignsHistory_patientInfo, "field 'mPatientInfoSimpleCardView'", PatientInfoSimpleCardView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_vitalSignsHistory_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRb_Date = Utils.findRequiredViewAsType(source, R.id.rb_vitalSignsHistory_date, "field 'mRb_Date'", RadioButton.class);
        target.mRb_Type = Utils.findRequiredViewAsType(source, R.id.rb_vitalSignsHistory_signType, "field 'mRb_Type'", RadioButton.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_vitalSignsHistory_list, "field 'mListView'", SwipeMenuListView.class);
    }

    @Override
    public void unbind() {
        VitalSignsHistoryActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that any later unbind() fails at the null check above.
        this.activity = null;

        target.mPatientInfoSimpleCardView = null;
        target.mRefreshLayout = null;
        target.mRb_Date = null;
        target.mRb_Type = null;
        target.mListView = null;

        // The base binding is released last, the reverse of the order used in the constructor.
        super.unbind();
    }
}
