/*
 * Assigns the adapter and the bag list into the package-private fields of an existing
 * CalveRelAccessActivity, one static method per field, with no checks on the values passed in.
 */
package com.drarodor.mobilenurse_library.mvp.blood.access;

import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;

import bloodadapter.BloodBagListAdapter;

import java.util.List;

public final class CalveRelAccessActivityMembersInjector {

    public static void injectCalveRelAdapter(CalveRelAccessActivity instance, BloodBagListAdapter calveRelAdapter) {
        instance.calveRelAdapter = calveRelAdapter;
    }

    public static void injectCalveRelList(CalveRelAccessActivity instance, List<CalveRel> bloodBags) {
        instance.calveRelList = bloodBags;
    }
}
