/*
 * Static setters that place the adapter, the patient list and listParam into a
 * FennoViaListActivity's package-private fields, which is why those fields are not private. They
 * must run before initBusinessData reads them.
 */
package com.drarodor.mobilenurse_library.mvp.in_dept.detail;

import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.FennoViaAdapter;

import java.util.List;

public final class FennoViaListActivityMembersInjector {
    
    public static void injectAdapter(FennoViaListActivity instance, FennoViaAdapter adapter) {
        instance.adapter = adapter;
    }
    
    public static void injectPatients(FennoViaListActivity instance, List<FennoViaBean> patients) {
        instance.patients = patients;
    }
    
    public static void injectListParam(FennoViaListActivity instance, FennoViaListParam listParam) {
        instance.listParam = listParam;
    }
}
