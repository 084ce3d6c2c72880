/*
 * Sets a BloodBagListAdapter and a CalveRel list onto a PatientBloodListActivity through two
 * static setters.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import bloodadapter.BloodBagListAdapter;

public final class PatientBloodListActivity_MembersInjector {
    public PatientBloodListActivity_MembersInjector() {
    }

    /**
     * The adapter is stored in calveRelAdapter, whatever the setter's name suggests.
     */
    public static void injectHelper(PatientBloodListActivity instance, BloodBagListAdapter calveRelAdapter) {
        instance.calveRelAdapter = calveRelAdapter;
    }

    /**
     * The list lands in calveRelList, not in a field named bloodBags.
     */
    public static void injectBloodBags(PatientBloodListActivity instance, List<CalveRel> bloodBags) {
        instance.calveRelList = bloodBags;
    }
}
