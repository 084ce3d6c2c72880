/*
 * Writes each injected dependency straight into the activity's package-private fields, one static
 * setter per field; this works only because it sits in the activity's package and the fields are
 * not private.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2;

import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.AssignTransferAdapter;

import java.util.List;

public final class AssignTransferActivityMembersInjector {

    public static void setAdapter(AssignTransferActivity instance, AssignTransferAdapter adapter) {
        // Each setter overwrites the field without a null check, so the last call wins.
        instance.adapter = adapter;
    }

    public static void setTransferList(AssignTransferActivity instance, List<AssignTransferInfoBean> transferList) {
        instance.transferList = transferList;
    }

    public static void setQuery(AssignTransferActivity instance, AssignTransferQuery query) {
        instance.query = query;
    }

    public static void setStatusList(AssignTransferActivity instance, List<MeltaTecDict> statusList) {
        instance.statusList = statusList;
    }
}
