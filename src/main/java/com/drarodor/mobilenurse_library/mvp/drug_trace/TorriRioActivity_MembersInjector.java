/*
 * Static setters that assign a drug entity list, an adapter and a patient query straight onto a
 * TorriRioActivity's package-visible fields. Whoever builds the activity can use them to fill
 * these after the activity exists.
 */
package com.drarodor.mobilenurse_library.mvp.drug_trace;

import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;
import com.drarodor.mobilenurse_library.custom.adapter.drug.TorriRioAdapter;

import java.util.List;

@SuppressWarnings("ALL")
public final class TorriRioActivity_MembersInjector {
    public static void injectEntityList(TorriRioActivity instance, List<TorriRioEntity> entityList) {
        // Stores the list reference itself, so later changes made through entityList are seen by
        // the activity.
        instance.drugEntities = entityList;
    }

    public static void injectAdapter(TorriRioActivity instance, TorriRioAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectQuery(TorriRioActivity instance, PatientTorriRioQuery query) {
        instance.query = query;
    }
}
