/*
 * Fills the two dependencies injected into RendaNexActivity, the tour record list and its adapter,
 * by writing its package-private fields directly.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.feed;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

public final class RendaNexActivity_MembersInjector {

    public static void injectTourRecords(RendaNexActivity instance, List<TourRecordViewItem> tourRecords) {
        instance.tourRecordItems = tourRecords;
    }

    public static void injectTourRecordAdapter(RendaNexActivity instance, TourRecordAdapter tourRecordAdapter) {
        instance.tourRecordAdapter = tourRecordAdapter;
    }
}
