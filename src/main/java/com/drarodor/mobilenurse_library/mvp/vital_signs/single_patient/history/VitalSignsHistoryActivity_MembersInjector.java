/*
 * Fills the fields of a VitalSignsHistoryActivity from seven providers, one per field.
 * injectMembers asks each provider for a value once per call and passes it to a static setter that
 * writes straight into the activity's field. Because the setters assign the fields directly, those
 * fields must be reachable from this package. The setters can also be called one at a time to set
 * a single field without touching the others.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;

import app.adapter3.MultiSelectAdapter;
import app.adapter3.SelectableNameCodeAdapter;
import app.vitalsigns.VitalSignsHistoryAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.List;

/**
 * Holds only providers and fetches nothing until injectMembers runs, so one injector can fill
 * several activity instances, each with whatever its providers return at that moment.
 */
public final class VitalSignsHistoryActivity_MembersInjector implements MembersInjector<VitalSignsHistoryActivity> {

    private final Provider<VitalSignsHistoryAdapter> adapterProvider;
    private final Provider<List<VitalSignsItem>> vitalSignsItemProvider;
    private final Provider<VitalSignsHistoryQuery> queryProvider;
    private final Provider<List<CommonNameCode>> nameCodesProvider;
    private final Provider<MultiSelectAdapter> multiSelectCallbackProvider;
    private final Provider<List<CommonItemChoiceBean>> itemsChoiceProvider;
    private final Provider<SelectableNameCodeAdapter<CommonNameCode>> sourceProvider;

    /**
     * Stores the providers as given with no null check, so a null provider only shows up later as
     * a NullPointerException inside injectMembers.
     */
    public VitalSignsHistoryActivity_MembersInjector(
            Provider<VitalSignsHistoryAdapter> adapterProvider,
            Provider<List<VitalSignsItem>> vitalSignsItemProvider,
            Provider<VitalSignsHistoryQuery> queryProvider,
            Provider<List<CommonNameCode>> nameCodesProvider,
            Provider<MultiSelectAdapter> multiSelectCallbackProvider,
            Provider<List<CommonItemChoiceBean>> itemsChoiceProvider,
            Provider<SelectableNameCodeAdapter<CommonNameCode>> sourceProvider) {
        this.adapterProvider = adapterProvider;
        this.vitalSignsItemProvider = vitalSignsItemProvider;
        this.queryProvider = queryProvider;
        this.nameCodesProvider = nameCodesProvider;
        this.multiSelectCallbackProvider = multiSelectCallbackProvider;
        this.itemsChoiceProvider = itemsChoiceProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public void injectMembers(VitalSignsHistoryActivity instance) {
        // Fields are filled in this fixed order; if a provider throws, the pass stops with the
        // earlier fields set and the later ones left as they were.
        injectAdapter(instance, adapterProvider.get());
        injectVitalSignsItems(instance, vitalSignsItemProvider.get());
        injectQuery(instance, queryProvider.get());
        injectNameCodes(instance, nameCodesProvider.get());
        injectCallback(instance, multiSelectCallbackProvider.get());
        injectItemChoices(instance, itemsChoiceProvider.get());
        injectNameCodeSource(instance, sourceProvider.get());
    }

    public static void injectAdapter(VitalSignsHistoryActivity instance, VitalSignsHistoryAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectVitalSignsItems(VitalSignsHistoryActivity instance, List<VitalSignsItem> vitalSignsItems) {
        instance.vitalSignsItems = vitalSignsItems;
    }

    public static void injectQuery(VitalSignsHistoryActivity instance, VitalSignsHistoryQuery query) {
        instance.query = query;
    }

    public static void injectNameCodes(VitalSignsHistoryActivity instance, List<CommonNameCode> nameCodes) {
        instance.nameCodes = nameCodes;
    }

    /**
     * The value from multiSelectCallbackProvider lands in the field named callback, not in a field
     * named after the adapter type.
     */
    public static void injectCallback(VitalSignsHistoryActivity instance, MultiSelectAdapter callback) {
        instance.callback = callback;
    }

    public static void injectItemChoices(VitalSignsHistoryActivity instance, List<CommonItemChoiceBean> itemChoices) {
        instance.itemChoices = itemChoices;
    }

    /**
     * Goes into nameCodeSource, a separate field from nameCodes, which receives the plain list
     * from nameCodesProvider.
     */
    public static void injectNameCodeSource(VitalSignsHistoryActivity instance, SelectableNameCodeAdapter<CommonNameCode> source) {
        instance.nameCodeSource = source;
    }
}
