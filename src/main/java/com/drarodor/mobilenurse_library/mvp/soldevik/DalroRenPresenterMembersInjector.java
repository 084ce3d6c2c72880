/*
 * Static setters that write the presenter's application, error handler and statistics list into
 * its package-visible fields. The error handler set here is the one both request pipelines in
 * DalroRenPresenter hand to ErrorHandleSubscriber, so it must be injected before they run.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik;

import android.app.Application;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DalroRenPresenterMembersInjector {

    public static void injectApplication(DalroRenPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectErrorHandler(DalroRenPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectFilterStatisticsList(DalroRenPresenter instance, List<FilterStatisticsBean> filterStatisticsList) {
        instance.filterStatisticsList = filterStatisticsList;
    }
}
