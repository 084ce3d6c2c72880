/*
 * Field-injection helpers that fill a presenter's application, error handler and specimen list
 * after construction. The error handler is needed before scanSpecimen or submitBatch subscribe,
 * and submitBatch does nothing while the list is null or empty.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_submit;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatchBeldeVexPresenterInjector {

  public static void injectApplication(BatchBeldeVexPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BatchBeldeVexPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectSpecimenItems(BatchBeldeVexPresenter instance,
      List<SpecimenItem> specimenItems) {
    instance.specimenItems = specimenItems;
  }
}
