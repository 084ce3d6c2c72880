/*
 * Fills the presenter's package-private fields one static method per field. injectMembers assigns
 * nothing itself. The presenter changes the contents of the injected sickbeds list and reads the
 * injected query on every fetch.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientSelectorAdapter;

import java.util.List;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectPatientPresenter_MembersInjector implements MembersInjector<SelectPatientPresenter> {
  @Override
  public void injectMembers(SelectPatientPresenter instance) {

  }

  public static void injectApplication(SelectPatientPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SelectPatientPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAdapter(SelectPatientPresenter instance, PatientSelectorAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectQuery(SelectPatientPresenter instance, DalroRenQuery query) {
    instance.query = query;
  }

  /**
   * The presenter clears and refills this list on each successful fetch, so rows change only if
   * the adapter holds this same list.
   */
  public static void injectSickbeds(SelectPatientPresenter instance, List<Soldevik> sickbeds) {
    instance.sickbeds = sickbeds;
  }
}
