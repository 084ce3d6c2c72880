/*
 * Dagger Factory that assembles a SelectPatientPresenter in two stages. The model and view go
 * through the constructor, then SelectPatientPresenter_MembersInjector sets the application, error
 * handler, query, Soldevik list and adapter. Each get call draws a fresh value from every provider
 * and builds a new presenter, so this factory does no scoping of its own. The model provider is
 * typed as SelectPatientModelContract, so any implementation bound to that contract can be
 * supplied.
 */
package patientselect;

import android.app.Application;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientSelectorAdapter;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientPresenter;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient.SelectPatientPresenter_MembersInjector;

import dagger.internal.Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

public final class SelectPatientPresenterFactory implements Factory<SelectPatientPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<PatientSelectorAdapter> mAdapterProvider;
    private final Provider<SelectPatientModelContract> modelProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<DalroRenQuery> mQueryProvider;
    private final Provider<List<Soldevik>> mSickbedsProvider;
    private final Provider<SelectPatientView> viewProvider;

    /**
     * Parameters arrive in the order model, view, application, error handler, query, list,
     * adapter, which differs from the field order; create and callers must pass them in this
     * order.
     */
    public SelectPatientPresenterFactory(Provider<SelectPatientModelContract> modelProvider, Provider<SelectPatientView> viewProvider,
                                         Provider<Application> applicationProvider, Provider<RxErrorHandler> provider4,
                                         Provider<DalroRenQuery> queryProvider, Provider<List<Soldevik>> sickbedsProvider,
                                         Provider<PatientSelectorAdapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.applicationProvider = applicationProvider;
        this.mErrorHandlerProvider = provider4;
        this.mQueryProvider = queryProvider;
        this.mSickbedsProvider = sickbedsProvider;
        this.mAdapterProvider = adapterProvider;
    }

    public static SelectPatientPresenterFactory create(Provider<SelectPatientModelContract> modelProvider, Provider<SelectPatientView> viewProvider,
                                                       Provider<Application> applicationProvider, Provider<RxErrorHandler> errorProvider,
                                                       Provider<DalroRenQuery> queryProvider, Provider<List<Soldevik>> sickbedsProvider,
                                                       Provider<PatientSelectorAdapter> adapterProvider) {
        return new SelectPatientPresenterFactory(modelProvider, viewProvider, applicationProvider, errorProvider, queryProvider, sickbedsProvider, adapterProvider);
    }

    /**
     * Builds the presenter through its constructor only, so a presenter made this way has none of
     * the five injected members set.
     */
    public static SelectPatientPresenter newInstance(SelectPatientModelContract model, SelectPatientView view) {
        return new SelectPatientPresenter(model, view);
    }

    @Override
    public SelectPatientPresenter get() {
        // The model and view are resolved before the presenter exists, and the members are
        // injected afterward on the finished instance; get returns it only after all five
        // injections.
        SelectPatientPresenter presenter = newInstance(this.modelProvider.get(), this.viewProvider.get());
        SelectPatientPresenter_MembersInjector.injectApplication(presenter, this.applicationProvider.get());
        SelectPatientPresenter_MembersInjector.injectErrorHandler(presenter, this.mErrorHandlerProvider.get());
        SelectPatientPresenter_MembersInjector.injectQuery(presenter, this.mQueryProvider.get());
        SelectPatientPresenter_MembersInjector.injectSickbeds(presenter, this.mSickbedsProvider.get());
        SelectPatientPresenter_MembersInjector.injectAdapter(presenter, this.mAdapterProvider.get());
        return presenter;
    }
}
