/*
 * Static setters that write the two item lists and the two adapters straight into a
 * PriviTraActivity's package-visible fields. The primary values go to the handOver fields and the
 * secondary ones go to the unHandOver fields. There is no null check, and a later call replaces
 * the earlier value.
 */
package com.drarodor.mobilenurse_library.mvp.exam.special_exam;

import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PriviTraAdapter;

import java.util.List;

public final class PriviTraActivityMembersInjector {


    public static void injectPrimaryItems(PriviTraActivity instance, List<PriviTraItem> primaryItems) {
        instance.handOverList = primaryItems;
    }


    public static void injectSecondaryItems(PriviTraActivity instance, List<PriviTraItem> secondaryItems) {
        instance.unHandOverList = secondaryItems;
    }


    public static void injectPrimaryAdapter(PriviTraActivity instance, PriviTraAdapter primaryAdapter) {
        instance.handOverAdapter = primaryAdapter;
    }


    public static void injectSecondaryAdapter(PriviTraActivity instance, PriviTraAdapter secondaryAdapter) {
        instance.unHandOverAdapter = secondaryAdapter;
    }
}
