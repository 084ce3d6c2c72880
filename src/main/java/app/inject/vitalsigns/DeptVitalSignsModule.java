/*
 * Creates the adapters and backing lists for the department vital-signs view: an item adapter and
 * a horizontal selector adapter, each bound to a list it is given, plus new empty lists of each
 * element type. Both adapter methods cast the view to Activity, so the view object must be an
 * Activity.
 */
package app.inject.vitalsigns;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.PatientVitalSigns;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.DeptVitalSignsItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.vitalsigns2.DeptVitalSignsView;

public abstract class DeptVitalSignsModule {
    @ActivityScope
    static DeptVitalSignsItemAdapter provideDeptVitalSignsItemAdapter(DeptVitalSignsView activity, List<VitalSignsViewItem> data) {
        return new DeptVitalSignsItemAdapter((Activity) activity, data);
    }

    /**
     * Returns a new empty list on each call; nothing in this module adds to it.
     */
    @ActivityScope
    static List<PatientVitalSigns> providePatientVitalSignsList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static HorizontalSelectorAdapter provideDeptHorizontalSelectorAdapter(DeptVitalSignsView activity, List<PatientVitalSigns> data) {
        return new HorizontalSelectorAdapter<>((Activity) activity, data, ChoiceTypeEnum.SINGLE, -1);
    }


    @ActivityScope
    static List<VitalSignsViewItem> provideDeptVitalSignsViewItemList() {
        return new ArrayList<>();
    }
}
