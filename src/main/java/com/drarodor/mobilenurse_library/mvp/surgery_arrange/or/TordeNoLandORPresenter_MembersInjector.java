/*
 * Writes the presenter's errorHandler and application fields directly, which works because those
 * fields are package-private in the same package. injectMembers sets nothing; the factory calls
 * the two static methods instead.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.or;

import android.app.Application;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TordeNoLandORPresenter_MembersInjector implements MembersInjector<TordeNoLandORPresenter> {
  @Override
  public void injectMembers(TordeNoLandORPresenter instance) {
    // members are set through the static inject methods
  }

  public static void injectErrorHandler(TordeNoLandORPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TordeNoLandORPresenter instance,
      Application application) {
    instance.application = application;
  }
}
