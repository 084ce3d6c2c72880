/*
 * Static setters that write the given adapter and item list straight into NorneRelAddActivity's
 * package-visible fields, which is why those @Inject fields cannot be private.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.add;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;

import java.util.List;

public final class NorneRelAddActivity_MembersInjector {

    public static void injectAdapter(NorneRelAddActivity instance, TourRecordAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectTourItems(NorneRelAddActivity instance, List<TourRecordViewItem> tourItems) {
        instance.tourItems = tourItems;
    }
}
