/*
 * Assigns the activity's specimenAdapter and specimenNodes fields straight from the supplied
 * values, with no checks; each static method sets exactly one field on the given instance.
 */
package com.drarodor.mobilenurse_library.mvp.lab.pack_submit;

import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;

import java.util.List;

import app.flowline.SpecimenFlowAdapter;

public final class PackSubmitActivity_MembersInjector {

    public static void injectHelper(PackSubmitActivity instance, SpecimenFlowAdapter specimenAdapter) {
        instance.specimenAdapter = specimenAdapter;
    }

    public static void injectNodes(PackSubmitActivity instance, List<SpecimenNode> specimenNodes) {
        instance.specimenNodes = specimenNodes;
    }
}
