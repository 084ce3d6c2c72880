package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import java.util.List;

import app.blood.adapter.CalveRelListAdapter;

/**
 * Assigns the activity's adapter and bag list fields directly.
 */
public final class PatientBloodListActivity_MembersInjector {
    public PatientBloodListActivity_MembersInjector() {
    }

    /**
     * Despite the method name, this sets the blood-bag adapter field.
     */
    public static void injectHelper(PatientBloodListActivity instance, CalveRelListAdapter calveRelAdapter) {
        instance.calveRelAdapter = calveRelAdapter;
    }

    public static void injectBloodBags(PatientBloodListActivity instance, List<CalveRel> bloodBags) {
        instance.calveRelList = bloodBags;
    }
}
