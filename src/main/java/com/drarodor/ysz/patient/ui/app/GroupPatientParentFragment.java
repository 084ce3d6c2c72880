package com.drarodor.ysz.patient.ui.app;

import com.chenenyu.router.annotation.Route;

/**
 * The hospitalized patients page's medical-group tab (HospitalizedPatientPagerAdapter opens it by
 * route with scope GROUP): the "my patients" page for the chosen group, whose presenter reads the
 * scope from the arguments and the group code from CommonBusiConstant.
 */
@Route("hospitalizedpatient://GroupPatientParentFragment")
public class GroupPatientParentFragment extends MyPatientParentFragment {
}
