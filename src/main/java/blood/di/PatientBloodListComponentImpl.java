/*
 * Wires up the objects a PatientBloodListActivity needs. The builder checks the view and the
 * AppComponent, initialize links providers, and inject gives the activity a presenter, a CalveRel
 * list and a BloodBagListAdapter. Unlike the sibling injectors, no Application is fetched; the
 * presenter is built from the model, view and error handler alone. DoubleCheck-wrapped providers
 * create one instance per component on first get(), so the activity and the adapter share one
 * list. Only wrappers exist until inject calls get().
 */
package blood.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListActivity;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListModel;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListPresenter;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.blood.mvp.PatientBloodListModelFactory;
import app.blood.mvp.PatientBloodListView;
import app.di.blood.AltCalveRelAdapterProvider;
import app.di.blood.AltCalveRelListProvider;
import bloodadapter.BloodBagListAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PatientBloodListComponentImpl implements PatientBloodListComponent {
  /**
   * Uncached and used only by the model factory in this class.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached, so the model and the repository lookup it needs occur once per component.
   */
  private Provider<PatientBloodListModel> patientBloodListModelProvider;

  /**
   * Provider around the builder's view; initialize uses this.module to reach it because the
   * parameter shares its name.
   */
  private Provider<PatientBloodListView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached: a second activity injected by the same component gets the same presenter.
   */
  private Provider<PatientBloodListPresenter> presenterProvider;

  /**
   * Shared by reference by the activity's bloodBags and the adapter, so a change through one is
   * seen by the other.
   */
  private Provider<List<CalveRel>> bloodBagsProvider;

  private Provider<BloodBagListAdapter> adapterProvider;

  private final PatientBloodListComponentImpl patientBloodListComponentImpl = this;

  /**
   * Reached only through Builder.build(), which has checked both inputs.
   */
  private PatientBloodListComponentImpl(AppComponent appComponent, PatientBloodListView module) {

    initialize(appComponent, module);
  }

  public static PatientBloodListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A null setter argument throws NullPointerException at once. A setter left uncalled fails in
   * build() with IllegalStateException. Calling a setter again keeps the newer value.
   */
  private static final class Builder implements PatientBloodListComponent.Builder {
    private PatientBloodListView module;

    private AppComponent appComponent;

    @Override
    public PatientBloodListComponent build() {
      // Fails before construction, so no providers are created when an input is missing.
      Preconditions.checkBuilderRequirement(module, PatientBloodListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PatientBloodListComponentImpl(appComponent, module);
    }

    @Override
    public Builder setModule(PatientBloodListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each factory captures the provider fields as they are when it is created. The bag list must be
   * assigned before the adapter step, and the model and error handler before the presenter step;
   * otherwise null would be captured.
   */
  private void initialize(final AppComponent appComponent, PatientBloodListView module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.patientBloodListModelProvider =
        DoubleCheck.provider(
            PatientBloodListModelFactory.create(repositoryManagerProvider));
    this.module = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            PatientBloodListPresenter_Factory.create(
                (Provider) patientBloodListModelProvider, this.module, rxErrorHandlerProvider));
    // Placing this after the presenter is harmless, since the presenter does not use it.
    this.bloodBagsProvider = DoubleCheck.provider(AltCalveRelListProvider.create());
    this.adapterProvider =
        DoubleCheck.provider(AltCalveRelAdapterProvider.create(this.module, bloodBagsProvider));
  }

  @Override
  public void inject(PatientBloodListActivity activity) {
    injectPatientBloodListActivity(activity);
  }

  /**
   * Providers first run here, so a null returned by the AppComponent surfaces as
   * NullPointerException during inject.
   */
  private PatientBloodListActivity injectPatientBloodListActivity(PatientBloodListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PatientBloodListActivity_MembersInjector.injectBloodBags(instance, bloodBagsProvider.get());
    // injectHelper receives the BloodBagListAdapter, which holds the same list injected just
    // above.
    PatientBloodListActivity_MembersInjector.injectHelper(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider; a null result becomes
   * NullPointerException through checkNotNullFromComponent.
   */
  private static final class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same pattern for the error handler, re-read from the AppComponent on each get().
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }
}
