/*
 * Static provider methods for the assign-transfer screen. They supply an adapter bound to the view
 * and a list, empty lists for dictionary entries and info beans, and a pre-filled query. Each
 * method builds a new object on each direct call.
 */
package app.injection2;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.AssignTransferAdapter;

import escort.EscortTransferView;
import app.dictcache.AppConstants;

import java.util.ArrayList;
import java.util.List;

public abstract class AssignTransferProviders {
    @ActivityScope
    static AssignTransferAdapter createAdapter(EscortTransferView context,
                                               List<AssignTransferInfoBean> list) {
        // The cast assumes the EscortTransferView implementation is an Android Context; any other
        // implementation throws ClassCastException here.
        return new AssignTransferAdapter((Context) context, list);
    }

    @ActivityScope
    static List<MeltaTecDict> createDictList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<AssignTransferInfoBean> createInfoList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static AssignTransferQuery createQuery() {
        AssignTransferQuery assignTransferQuery = new AssignTransferQuery();
        // The group code and user id are read from AppConstants when the query is created, so
        // later changes to those values do not reach a query that already exists.
        assignTransferQuery.setGroupCode(AppConstants.getAppId());
        assignTransferQuery.setUserId(AppConstants.getDoctorHisId());
        return assignTransferQuery;
    }
}
