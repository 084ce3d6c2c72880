/*
 * Static setters that store the error handler and the list query into AideEscortPresenter's
 * package-private @Inject fields.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1;

import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AideEscortPresenter_MembersInjector {
  public static void injectErrorHandler(AideEscortPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectQuery(AideEscortPresenter instance, IxreVelEscortQuery query) {
    instance.query = query;
  }
}
