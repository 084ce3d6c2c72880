/*
 * Field injectors for QuariTroListActivity: each static method writes one dependency straight into
 * a field of the given activity, setting the item list and the dispensing adapter.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.list;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.QuariTroDispensingAdapter;

import java.util.List;

public final class QuariTroListActivity_MembersInjector {

    public static void injectDrugItems(QuariTroListActivity instance, List<DrugItem> drugListItems) {
        instance.drugItems = drugListItems;
    }

    public static void injectAdapter(QuariTroListActivity instance, QuariTroDispensingAdapter adapter) {
        instance.dispensingAdapter = adapter;
    }
}
