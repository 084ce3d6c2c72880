package com.drarodor.mobilenurse_library.mvp.specimen_deliver.box;

import inject.FieldInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies the error handler that every presenter subscriber needs.
 */
public final class SpecimenBoxPresenterMembersInjector implements FieldInjector<SpecimenBoxPresenter> {
  public static void injectErrorHandler(SpecimenBoxPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
