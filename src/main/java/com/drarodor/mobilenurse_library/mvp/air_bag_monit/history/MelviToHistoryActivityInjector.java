/*
 * Static setters that write the activity's three @Inject fields directly. This works because those
 * fields are package-private and this class is in the same package.
 */
package com.drarodor.mobilenurse_library.mvp.air_bag_monit.history;

import app.airbag.MelviToHistoryAdapter;

import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import java.util.List;

public final class MelviToHistoryActivityInjector{

    public static void injectAdapter(MelviToHistoryActivity instance,
                                     MelviToHistoryAdapter adapter){
        instance.adapter = adapter;
    }

    public static void injectRecords(MelviToHistoryActivity instance,
                                    List<MelviToHistoryBean> records){
        instance.records = records;
    }

    public static void injectQuery(MelviToHistoryActivity instance,
                                   MelviToHistoryQuery query){
        instance.query = query;
    }
}
