/*
 * Static setters that write the injected item list and error handler straight into
 * NorneRelAddPresenter's package-visible fields, so those @Inject fields must stay non-private for
 * these assignments to compile.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.add;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NorneRelAddPresenter_MembersInjector {

    public static void injectRecordItems(NorneRelAddPresenter instance, List<TourRecordViewItem> recordItems) {
        instance.recordItems = recordItems;
    }

    public static void injectErrorHandler(NorneRelAddPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
