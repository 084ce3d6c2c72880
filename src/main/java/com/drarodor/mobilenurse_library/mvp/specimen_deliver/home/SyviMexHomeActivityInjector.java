/*
 * Writes the activity's package-visible funAdapter and funList fields, the same fields @Inject
 * fills, so they must stay non-private.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.home;

import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexFunAdapter;


import java.util.List;

public final class SyviMexHomeActivityInjector {
    public static void setFunAdapter(SyviMexHomeActivity instance, SyviMexFunAdapter funAdapter) {
        instance.funAdapter = funAdapter;
    }

    /**
     * Replacing the list reference here is only safe before initView, since showDeliverFunList and
     * the click handler use whatever list this field holds.
     */
    public static void setFunList(SyviMexHomeActivity instance, List<SyviMexFun> funList) {
        instance.funList = funList;
    }
}
