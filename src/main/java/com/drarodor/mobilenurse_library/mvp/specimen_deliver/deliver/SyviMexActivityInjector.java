package com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;


import java.util.List;

/**
 * This sets the adapter and item list fields on SyviMexActivity directly, so those fields
 * must stay non-private.
 */
public final class SyviMexActivityInjector {
    public static void setAdapter(SyviMexActivity instance, SyviMexAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void setItems(SyviMexActivity instance, List<SyviMexItem> items) {
        instance.deliverItems = items;
    }
}
