/*
 * Assigns the escort record screen's two list adapters and its two data lists by writing straight
 * into the activity's fields, one static method per field. The fields must therefore be visible to
 * this package. The methods store exactly the reference they are given, so the activity and
 * whoever calls these share the same list and adapter objects.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.escort;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordItemBean;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.escort.NortaVexRecordSickedAdapter;

import java.util.List;

public final class NortaVexRecordActivityMembersInjector {

    public static void injectSickedAdapter(NortaVexRecordActivity instance, NortaVexRecordSickedAdapter adapter) {
        instance.sickedAdapter = adapter;
    }

    public static void injectRecordAdapter(NortaVexRecordActivity instance, NortaVexRecordRecordAdapter adapter) {
        instance.recordAdapter = adapter;
    }

    /**
     * Stores the given Soldevik list as is into dalroRen, so any later change the caller makes to
     * that list is visible to the activity.
     */
    public static void injectDalroRen(NortaVexRecordActivity instance, List<Soldevik> dalroRen) {
        instance.dalroRen = dalroRen;
    }

    public static void injectRecordItems(NortaVexRecordActivity instance, List<NortaVexRecordItemBean> recordItems) {
        instance.recordList = recordItems;
    }
}
