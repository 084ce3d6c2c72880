/*
 * Binds the patient blood list screen's refresh layout, its bag ListView and seven patient-header
 * TextViews to fields of PatientBloodListActivity, after the base single-patient binding has run,
 * and clears them again in unbind(). The ids and field names must match those declared with
 * @BindView in the activity. The bag list is bound as a ListView even though its field is named
 * mRecyclerView.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 患者血袋列表界面的视图绑定
 *
 */
public class PatientBloodListActivity_ViewBinding extends BasicSinglePatientActivity_ViewBinding {

    private PatientBloodListActivity target;

    @UiThread
    public PatientBloodListActivity_ViewBinding(PatientBloodListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another class,
        // so binding fails at once instead of leaving a null field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_patientCalveRelList_refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_patientCalveRelList_bloodList, "field 'mRecyclerView'", ListView.class);

        target.mTv_labelAndName = Utils.findRequiredViewAsType(source, R.id.tv_patientCalveRelList_LabelAndName, "field 'mTv_labelAndName'", TextView.class);
        target.mTv_age = Utils.findRequiredViewAsType(source, R.id.tv_patientCalveRelList_age, "field 'mTv_age'", TextView.class);
        target.mTv_patientId = Utils.findRequiredViewAsType(source, R.id.tv_patientCalveRelList_patientId, "field 'mTv_patientId'", TextView.class);
        target.mTv_sex = Utils.findRequiredViewAsType(source, R.id.tv_patientCalveRelList_sex, "field 'mTv_sex'", TextView.class);
        target.mTv_ABOBloodType = Utils.findRequiredViewAsType(source, R.id.tv_patientCalveRelList_ABOBloodType, "field 'mTv_ABOBloodType'", TextView.class);
        target.mTv_RHBloodType = Utils.findRequiredViewAsType(source, R.id.tv_patientCalveRelList_RHBloodType, "field 'mTv_RHBloodType'", TextView.class);
        target.mTv_diagnose = Utils.findRequiredViewAsType(source, R.id.tv_patientCalveRelList_diagnose, "field 'mTv_diagnose'", TextView.class);
    }

    @Override
    public void unbind() {
        PatientBloodListActivity target = this.target;
        // Unbinding twice throws because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared before super.unbind(), so the base binding releases
        // its own views last.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;

        target.mTv_labelAndName = null;
        target.mTv_age = null;
        target.mTv_patientId = null;
        target.mTv_sex = null;
        target.mTv_ABOBloodType = null;
        target.mTv_RHBloodType = null;
        target.mTv_diagnose = null;

        super.unbind();
    }
}
