/*
 * Static setters that place the activity's collaborators into its fields: the blood and order
 * adapters and their lists, the data query, and a selectable name-code adapter with its option
 * list. Each method only assigns one field on the given instance, so it must be called before the
 * activity reads that field.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptBloodAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptOrderAdapter;

import app.adapter3.SelectableNameCodeAdapter;

import java.util.List;

public final class TfrHandoverDeptOpActivity_MembersInjector {
    /**
     * The blood adapter and blood list are stored in the calveRel-named fields, not in fields
     * named for blood.
     */
    public static void injectBloodAdapter(TfrHandoverDeptOpActivity instance, TfrHandoverDeptBloodAdapter bloodAdapter) {
        instance.calveRelAdapter = bloodAdapter;
    }

    public static void injectBloodEntities(TfrHandoverDeptOpActivity instance, List<TfrHandoverDeptBloodEntity> entities) {
        instance.calveRelList = entities;
    }

    public static void injectOrderAdapter(TfrHandoverDeptOpActivity instance, TfrHandoverDeptOrderAdapter orderAdapter) {
        instance.orderAdapter = orderAdapter;
    }

    public static void injectOrderEntities(TfrHandoverDeptOpActivity instance, List<TfrHandoverDeptOrderEntity> entities) {
        instance.orderList = entities;
    }

    public static void injectDataQuery(TfrHandoverDeptOpActivity instance, TfrHandoverDeptDataQuery query) {
        instance.query = query;
    }

    /**
     * The argument goes to statusAdapter despite the method's name, and injectCommonNames fills
     * statusOptions.
     */
    public static void injectCommonNameSource(
            TfrHandoverDeptOpActivity instance, SelectableNameCodeAdapter<CommonNameCode> statusAdapter
    ) {
        instance.statusAdapter = statusAdapter;
    }

    public static void injectCommonNames(TfrHandoverDeptOpActivity instance, List<CommonNameCode> statusOptions) {
        instance.statusOptions = statusOptions;
    }
}
