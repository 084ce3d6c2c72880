/*
 * Wires up the objects a TakeOutBloodActivity needs. The builder checks the view and the
 * AppComponent, initialize links the providers, and inject gives the activity a presenter, a
 * CalveRel list as its selectedBags and a BloodBagListAdapter. DoubleCheck-wrapped providers
 * create one instance per component on first get(), so the selected bags and the adapter's list
 * are the same object. Only provider wrappers exist until inject calls get().
 */
package blood.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.mvp.blood.take_out.TakeOutBloodActivity;
import com.drarodor.mobilenurse_library.mvp.blood.take_out.TakeOutBloodActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.blood.take_out.TakeOutBloodModel;
import com.drarodor.mobilenurse_library.mvp.blood.take_out.TakeOutBloodPresenter;
import com.drarodor.mobilenurse_library.mvp.blood.take_out.TakeOutBloodPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.di.blood.ReversedCalveRelAdapterProvider;
import app.di.blood.ReversedCalveRelListProvider;
import cylano.TakeOutBloodModelFactory;
import cylano.TakeOutBloodView;
import bloodadapter.BloodBagListAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TakeOutBloodComponentImpl implements TakeOutBloodComponent {
  /**
   * Uncached; passed only to the model factory here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached, so one model, and one repository lookup to build it, per component.
   */
  private Provider<TakeOutBloodModel> takeOutBloodModelProvider;

  /**
   * Provider around the builder's view; this.module in initialize refers to it, not to the
   * parameter.
   */
  private Provider<TakeOutBloodView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<TakeOutBloodPresenter> presenterProvider;

  /**
   * Shared by reference by the activity's selectedBags and the adapter, so changes through either
   * are seen by both.
   */
  private Provider<List<CalveRel>> bloodBagsProvider;

  private Provider<BloodBagListAdapter> adapterProvider;

  private final TakeOutBloodComponentImpl takeOutBloodComponentImpl = this;

  /**
   * Reached only through Builder.build(), after both inputs are checked.
   */
  private TakeOutBloodComponentImpl(AppComponent appComponent, TakeOutBloodView	 module) {
    initialize(appComponent, module);

  }

  public static TakeOutBloodComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException on null at once. A missing input is reported by build() as
   * IllegalStateException. Repeated calls keep the last value.
   */
  private static final class Builder implements TakeOutBloodComponent.Builder {
    private TakeOutBloodView module;

    private AppComponent appComponent;

    @Override
    public TakeOutBloodComponent build() {
      // Both checks run before construction, so a missing view or AppComponent never yields a
      // component.
      Preconditions.checkBuilderRequirement(module, TakeOutBloodView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TakeOutBloodComponentImpl(appComponent, module);
    }

    @Override
    public Builder setModule(TakeOutBloodView module) {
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
   * Each factory captures the provider fields as they are at that point. The bag list must be
   * assigned before the adapter step, and the model, error handler and application before the
   * presenter step; otherwise null would be captured.
   */
  private void initialize(final AppComponent appComponent, TakeOutBloodView module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.takeOutBloodModelProvider =
        DoubleCheck.provider(
            TakeOutBloodModelFactory.create(repositoryManagerProvider));
    this.module = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            TakeOutBloodPresenter_Factory.create(
                (Provider) takeOutBloodModelProvider, this.module, rxErrorHandlerProvider, applicationProvider));
    this.bloodBagsProvider = DoubleCheck.provider(ReversedCalveRelListProvider.create());
    // This factory takes the list first and the view second, the reverse of the sibling adapter
    // providers.
    this.adapterProvider =
        DoubleCheck.provider(ReversedCalveRelAdapterProvider.create(bloodBagsProvider, this.module));
  }

  @Override
  public void inject(TakeOutBloodActivity activity) {
    injectTakeOutBloodActivity(activity);
  }

  /**
   * Providers first run here, so a null from the AppComponent surfaces as NullPointerException
   * during inject rather than build.
   */
  private TakeOutBloodActivity injectTakeOutBloodActivity(TakeOutBloodActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The same cached list the adapter was built with, whatever the call order.
    TakeOutBloodActivity_MembersInjector.injectSelectedBags(instance, bloodBagsProvider.get());
    TakeOutBloodActivity_MembersInjector.injectCalveRelAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider; checkNotNullFromComponent rejects null.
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
   * Same pattern for the Application; only the presenter factory receives it.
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
