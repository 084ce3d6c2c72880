/*
 * Builds the object graph for ChildbirthInstrumentWebActivity and puts a presenter into it. A
 * caller gets a Builder, passes an AppComponent and a SoldevikViewContract, and calls build, which
 * runs initialize once to wire the providers. inject then hands the activity its presenter. The
 * repository manager, error handler and application are fetched from the AppComponent each time
 * they are requested. The presenter is cached by DoubleCheck, so every inject on one component
 * instance receives the same presenter.
 */
package app.di;

import android.app.Application;

import app.childbirth.ChildbirthInstrumentWebModelFactory;
import app.childbirth.SoldevikViewContract;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstrumentWebActivity;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstrumentWebModel;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstrumentWebPresenter;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstrumentWebPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChildbirthInstrumentWebComponent implements ChildbirthInstrumentWebComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ChildbirthInstrumentWebModel> childbirthInstrumentWebModelProvider;

  private Provider<SoldevikViewContract> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChildbirthInstrumentWebPresenter> presenterProvider;

  private final DaggerChildbirthInstrumentWebComponent childbirthInstrumentWebComponent = this;

  private DaggerChildbirthInstrumentWebComponent(AppComponent appComponentParam,
      SoldevikViewContract viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static ChildbirthInstrumentWebComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before a later line passes it along, because a field
   * read before its assignment would still be null. The model provider gets no DoubleCheck wrapper
   * here, unlike in the sibling components of this package.
   */
  private void initialize(final AppComponent appComponentParam, final SoldevikViewContract viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.childbirthInstrumentWebModelProvider = ChildbirthInstrumentWebModelFactory.create(repositoryManagerProvider);
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the presenter on the first get and returns that same instance afterwards,
    // so a fresh presenter needs a fresh component.
    this.presenterProvider = DoubleCheck.provider(ChildbirthInstrumentWebPresenter_Factory.create((Provider) childbirthInstrumentWebModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(ChildbirthInstrumentWebActivity activity) {
    injectChildbirthInstrumentWebActivity(activity);
  }

  private ChildbirthInstrumentWebActivity injectChildbirthInstrumentWebActivity(
      ChildbirthInstrumentWebActivity instance) {
    // Only the presenter is injected; the activity gets no other members from this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements ChildbirthInstrumentWebComponent.Builder {
    private AppComponent component;

    private SoldevikViewContract viewModule;

    @Override
    public Builder appComponent(AppComponent component) {
      // checkNotNull rejects null here with a NullPointerException, so build only ever finds unset
      // fields, never explicitly null ones.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(SoldevikViewContract view) {
      this.viewModule = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChildbirthInstrumentWebComponent build() {
      // The view is checked before the AppComponent, so when both are missing the
      // IllegalStateException names SoldevikViewContract. Example:
      // builder().appComponent(c).build() fails on this line even though c is valid.
      Preconditions.checkBuilderRequirement(viewModule, SoldevikViewContract.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerChildbirthInstrumentWebComponent(component, viewModule);
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached: each get asks the AppComponent again, and a null return throws
      // NullPointerException instead of reaching the model factory.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Same per-call lookup and null check as the repository manager provider, applied to the
      // error handler.
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same per-call lookup and null check, applied to the Application.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
