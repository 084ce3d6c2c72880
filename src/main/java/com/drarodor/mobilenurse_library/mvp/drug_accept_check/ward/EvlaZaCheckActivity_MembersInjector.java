/*
 * Assigns injected values directly to the activity's package-visible drugOrderItems and adapter
 * fields, one static setter per field; injectMembers itself assigns nothing.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward;

import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.drug.EvlaZaCheckAdapter;

import dagger.MembersInjector;

import java.util.List;

public final class EvlaZaCheckActivity_MembersInjector implements MembersInjector<EvlaZaCheckActivity> {

    @Override
    public void injectMembers(EvlaZaCheckActivity instance) {
    }

    /**
     * Plain field assignment, so the field must stay non-private and in this package.
     */
    public static void injectDrugOrderItems(EvlaZaCheckActivity instance, List<EvlaZaOrderItemBean> drugOrderItems) {
        instance.drugOrderItems = drugOrderItems;
    }

    public static void injectAdapter(EvlaZaCheckActivity instance, EvlaZaCheckAdapter adapter) {
        instance.adapter = adapter;
    }

}
