/*
 * Wires up the objects a CalveRelAccessActivity needs. The builder checks and stores the view and
 * the AppComponent, initialize links providers into a graph, and inject hands the activity its
 * presenter, a CalveRel list and a BloodBagListAdapter. Building creates only provider wrappers;
 * objects come into being on the first get() during inject. DoubleCheck-wrapped providers make one
 * instance per component, so the activity's list and the adapter's list are the same object. The
 * presenter does not receive that list.
 */
package blood.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessActivity;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessModel;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessPresenter;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessPresenterFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.di.blood.CalveRelAdapterProvider;
import app.di.blood.CalveRelListProvider;
import calverel.CalveRelAccessModelFactory;
import calverel.CalveRelAccessView;
import bloodadapter.BloodBagListAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CalveRelAccessComponentImpl implements CalveRelAccessComponent {
  /**
   * Reads the repository manager from the AppComponent on every get(); it is passed only to the
   * model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached, so one model per component.
   */
  private Provider<CalveRelAccessModel> calveRelAccessModelProvider;

  /**
   * Provider around the builder's view; it shadows the initialize parameter, hence this.module
   * there.
   */
  private Provider<CalveRelAccessView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CalveRelAccessPresenter> presenterProvider;

  /**
   * One cached list shared by the activity's calveRelList and the adapter, so changes made through
   * either are seen by both.
   */
  private Provider<List<CalveRel>> bloodBagsProvider;

  private Provider<BloodBagListAdapter> adapterProvider;

  /**
   * Refers to this same instance.
   */
  private final CalveRelAccessComponentImpl calveRelAccessComponentImpl = this;

  /**
   * Reached only through Builder.build(), after both inputs have been checked.
   */
  private CalveRelAccessComponentImpl(AppComponent appComponent, CalveRelAccessView module) {

    initialize(appComponent, module);
  }

  public static CalveRelAccessComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A null argument to a setter throws NullPointerException immediately. A setter that was never
   * called is reported by build() as IllegalStateException. Repeated calls keep the last value.
   */
  private static final class Builder implements CalveRelAccessComponent.Builder {
    private CalveRelAccessView module;

    private AppComponent appComponent;

    @Override
    public CalveRelAccessComponent build() {
      // Both checks run before the component exists, so a missing input never produces a
      // half-built component.
      Preconditions.checkBuilderRequirement(module, CalveRelAccessView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CalveRelAccessComponentImpl(appComponent, module);
    }

    @Override
    public Builder setModule(CalveRelAccessView module) {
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
   * Each factory captures the provider fields as they stand when it is created. Every field must
   * be assigned before it is passed on; otherwise the factory would hold null.
   */
  private void initialize(final AppComponent appComponent, CalveRelAccessView module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.calveRelAccessModelProvider =
        DoubleCheck.provider(
            CalveRelAccessModelFactory.create(repositoryManagerProvider));
    this.module = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The presenter takes the model, view, error handler and application, but not the CalveRel
    // list.
    this.presenterProvider =
        DoubleCheck.provider(
            CalveRelAccessPresenterFactory.create(
                (Provider) calveRelAccessModelProvider, this.module, rxErrorHandlerProvider, applicationProvider));
    // Created after the presenter without harm, since the presenter does not depend on it; the
    // adapter step below does.
    this.bloodBagsProvider = DoubleCheck.provider(CalveRelListProvider.create());
    this.adapterProvider =
        DoubleCheck.provider(CalveRelAdapterProvider.create(this.module, bloodBagsProvider));
  }

  @Override
  public void inject(CalveRelAccessActivity activity) {
    injectCalveRelAccessActivity(activity);
  }

  /**
   * The first presenterProvider.get() is where a null returned by the AppComponent would surface
   * as NullPointerException.
   */
  private CalveRelAccessActivity injectCalveRelAccessActivity(CalveRelAccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The same cached list that the adapter received, regardless of call order.
    CalveRelAccessActivityMembersInjector.injectCalveRelList(instance, bloodBagsProvider.get());
    CalveRelAccessActivityMembersInjector.injectCalveRelAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider, rejecting null through
   * checkNotNullFromComponent.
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
   * Same pattern for the error handler, uncached.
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

  /**
   * Same pattern for the Application, uncached.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
