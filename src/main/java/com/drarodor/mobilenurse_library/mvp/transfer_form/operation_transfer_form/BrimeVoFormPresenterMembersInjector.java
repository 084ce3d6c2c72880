/*
 * Writes RxErrorHandler and Application values straight into a BrimeVoFormPresenter's fields
 * through static setters, which the presenter factory calls after construction.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form;

import android.app.Application;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BrimeVoFormPresenterMembersInjector
      implements MembersInjector<BrimeVoFormPresenter> {
   
   public static void injectErrorHandler(BrimeVoFormPresenter instance,
         RxErrorHandler mErrorHandler) {
      // Overwrites whatever handler the field held before; nothing is checked.
      instance.mErrorHandler = mErrorHandler;
   }
   
   public static void injectApplication(BrimeVoFormPresenter instance, Application mApplication) {
      instance.mApplication = mApplication;
   }
   
   // Members are set through the static inject methods above.
   @Override
   public void injectMembers(BrimeVoFormPresenter instance) {
   }
}
