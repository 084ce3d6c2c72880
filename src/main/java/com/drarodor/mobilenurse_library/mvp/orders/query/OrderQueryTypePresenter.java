/*
 * Presenter for the order type screen: it stores its model and view through BasePresenter and adds
 * no logic of its own.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import orders.OrderQueryModel;
import orders.OrderQueryView;

@ActivityScope
public class OrderQueryTypePresenter extends BasePresenter<OrderQueryModel, OrderQueryView> {

    /**
     * Left package-private so OrderQueryTypePresenter_MembersInjector can set it after
     * construction. It is still null inside the constructor.
     */
    Application application;
    RxErrorHandler errorHandler;

    OrderQueryTypePresenter(OrderQueryModel model, OrderQueryView rootView) {
        super(model, rootView);
    }

}
