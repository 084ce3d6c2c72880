/*
 * Field injectors for QuariTroListPresenter: each static method writes one dependency into a
 * package-private field of the given presenter. QuariTroListPresenter_Factory calls all four right
 * after construction, and the presenter needs them before it filters items, loads data or reports
 * errors.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.list;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.QuariTroDispensingAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuariTroListPresenter_MembersInjector {

    public static void injectErrorHandler(QuariTroListPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(QuariTroListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The list set here is the one filterDrugItems and promoteNewExecuteItems rewrite in place.
     */
    public static void injectDisplayedDrugItems(QuariTroListPresenter instance, List<DrugItem> drugItems) {
        instance.displayedDrugItems = drugItems;
    }

    public static void injectAdapter(QuariTroListPresenter instance, QuariTroDispensingAdapter adapter) {
        instance.drugAdapter = adapter;
    }
}
