/*
 * Provider methods for the transfer handover department screen. They come in pairs: a selectable
 * name-code adapter with its empty list, a blood adapter with its empty list, and an order adapter
 * with its empty list. A data query pre-filled with the group code completes the set. Each adapter
 * builder casts the TfrHandoverDeptView to Context and passes the adapter the list it is given.
 */
package app.injection2;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.blood.TfrHandoverDeptBloodEntity;
import com.drarodor.mobilenurse_library.criteria.entity.order.TfrHandoverDeptOrderEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TfrHandoverDeptDataQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptBloodAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.TfrHandoverDeptOrderAdapter;

import app.adapter3.SelectableNameCodeAdapter;
import handover.TfrHandoverDeptView;
import app.dictcache.AppConstants;

import java.util.ArrayList;
import java.util.List;

public abstract class TfrHandoverDeptProviders {
    @ActivityScope
    static SelectableNameCodeAdapter<CommonNameCode> createFunList(TfrHandoverDeptView context,
                                                                   List<CommonNameCode> list) {
        // Returns a SelectableNameCodeAdapter, not a list. Its list argument has the element type
        // that createNameCodeList produces.
        return new SelectableNameCodeAdapter<>((Context) context, list);
    }

    @ActivityScope
    static List<CommonNameCode> createNameCodeList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static TfrHandoverDeptBloodAdapter createBloodAdapter(TfrHandoverDeptView context,
                                                          List<TfrHandoverDeptBloodEntity> list) {
        // The cast requires the view implementation to be a Context; otherwise it throws
        // ClassCastException.
        return new TfrHandoverDeptBloodAdapter((Context) context, list);
    }

    @ActivityScope
    static List<TfrHandoverDeptBloodEntity> createBloodList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static TfrHandoverDeptDataQuery createDataQuery() {
        // Only the group code is set, from AppConstants.getAppId() at creation time. Unlike the
        // assign-transfer query, no user id is set.
        TfrHandoverDeptDataQuery dataQuery = new TfrHandoverDeptDataQuery();
        dataQuery.setGroupCode(AppConstants.getAppId());
        return dataQuery;
    }

    @ActivityScope
    static TfrHandoverDeptOrderAdapter createOrderAdapter(TfrHandoverDeptView context,
                                                          List<TfrHandoverDeptOrderEntity> list) {
        // Built the same way as the blood adapter; createOrderList supplies a list of the matching
        // element type.
        return new TfrHandoverDeptOrderAdapter((Context) context, list);
    }

    @ActivityScope
    static List<TfrHandoverDeptOrderEntity> createOrderList() {
        return new ArrayList<>();
    }
}
