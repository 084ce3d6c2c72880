package com.drarodor.mobilenurse_library.mvp.waste.deliver;

import inject.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WasteDeliverPresenter_MembersInjector implements MembersInjector<WasteDeliverPresenter> {

  public static void injectErrorHandler(WasteDeliverPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
