/*
 * Writes a style list and a node adapter straight into a BloodTransfusionActivity's fields, using
 * one static setter per field. Whatever builds the activity's dependencies can then fill those
 * fields after the instance already exists.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;
import com.drarodor.mobilenurse_library.custom.adapter.blood.BloodTransfusionNodeAdapter;

import java.util.List;


public final class BloodTransfusionActivity_MembersInjector {
    public BloodTransfusionActivity_MembersInjector() {
    }

    public static void injectStyleList(BloodTransfusionActivity instance, List<BloodTransfusionStyle> styleList) {
        instance.styleList = styleList;
    }

    public static void injectNodeAdapter(BloodTransfusionActivity instance, BloodTransfusionNodeAdapter nodeAdapter) {
        instance.nodeAdapter = nodeAdapter;
    }
}
