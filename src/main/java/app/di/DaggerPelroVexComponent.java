/*
 * Wires PelroVexActivity from an AppComponent and a PelroVexContractView. Construction runs
 * initialize once, which layers the providers so the presenter factory draws on a cached model,
 * the supplied view, and the error handler and application fetched from the AppComponent. inject
 * then sets that presenter through the base activity injector. Because the view is fixed at build
 * time, one component instance serves one view, and another view needs another builder chain.
 */
package app.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexActivity;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexModel;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexPresenter;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import pelrovex.PelroVexContractView;
import pelrovex.PelroVexModelFactory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for PelroVexActivity; it injects only a presenter, which is cached per component.
 */
public final class DaggerPelroVexComponent implements PelroVexComponent {
  private Provider<PelroVexModel> modelProvider;

  private Provider<PelroVexContractView> viewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<PelroVexPresenter> presenterProvider;

  private final DaggerPelroVexComponent pelroVexComponent = this;

  private DaggerPelroVexComponent(AppComponent appComponentParam,
      PelroVexContractView viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static PelroVexComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final PelroVexContractView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model is wrapped in DoubleCheck, so every get on modelProvider within this component
    // yields one model.
    this.modelProvider = DoubleCheck.provider(PelroVexModelFactory.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Must stay after the four providers it captures. An earlier placement would hand the factory
    // null providers, and the failure would surface only on the first get.
    this.presenterProvider = DoubleCheck.provider(PelroVexPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(PelroVexActivity activity) {
    injectPelroVexActivity(activity);
  }

  private PelroVexActivity injectPelroVexActivity(PelroVexActivity instance) {
    // The first inject constructs the presenter; later injects through this component receive the
    // same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements PelroVexComponent.Builder {
    private AppComponent component;

    private PelroVexContractView module;

    @Override
    public PelroVexComponent build() {
      // The view is checked before the AppComponent, so if neither was set the
      // IllegalStateException names PelroVexContractView.
      Preconditions.checkBuilderRequirement(module, PelroVexContractView.class);
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DaggerPelroVexComponent(component, module);
    }

    @Override
    public Builder view(PelroVexContractView module) {
      // A null view is rejected at once with a NullPointerException, so build only has to catch a
      // setter that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached: each get asks the AppComponent again, and a null result throws
      // NullPointerException.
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
      // Same uncached lookup and null check, applied to the error handler.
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
      // Same uncached lookup and null check, applied to the Application.
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
