/*
 * Static setters for the presenter's four @Inject fields, which IxriRioListPresenter_Factory.get
 * calls one by one after construction. Each one writes the package-private field directly without
 * checks, so a null value from a provider leaves the field null.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.list;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.custom.adapter.operation.IxriRioAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IxriRioListPresenter_MembersInjector {
  public static void injectErrorHandler(IxriRioListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IxriRioListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectOperations(IxriRioListPresenter instance,
      List<IxriRio> operations) {
    instance.operations = operations;
  }

  public static void injectAdapter(IxriRioListPresenter instance,
      IxriRioAdapter adapter) {
    instance.adapter = adapter;
  }
}
