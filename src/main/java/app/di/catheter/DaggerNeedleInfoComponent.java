/*
 * Builds the activity-level graph for the needle detail screen. The builder supplies the
 * AppComponent and the view. Initialize wires a memoized model over the repository manager and a
 * memoized presenter over the model, the view and the error handler. Inject places that presenter
 * into the activity's base presenter field. Because the presenter provider is memoized, injecting
 * twice through one component gives the same presenter.
 */
package app.di.catheter;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.info.NeedleInfoActivity;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.info.NeedleInfoModel;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.info.NeedleInfoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import needle.NeedleInfoModelFactory;
import needle.NeedleInfoPresenterFactory;
import needle.NeedleInfoView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNeedleInfoComponent implements NeedleInfoComponent {
  private Provider<NeedleInfoModel> needleInfoModelProvider;

  private Provider<NeedleInfoView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NeedleInfoPresenter> presenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private final DaggerNeedleInfoComponent needleInfoComponent = this;

  private DaggerNeedleInfoComponent(AppComponent appComponent, NeedleInfoView module) {
    initialize(appComponent, module);
  }

  public static NeedleInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; a field passed to a factory before its assignment
   * would still be null.
   */
  private void initialize(final AppComponent appComponent, final NeedleInfoView module) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.needleInfoModelProvider =
        DoubleCheck.provider(NeedleInfoModelFactory.create(repositoryManagerProvider));

    this.moduleProvider = InstanceFactory.create(module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            NeedleInfoPresenterFactory.create(
                (Provider) needleInfoModelProvider, moduleProvider, rxErrorHandlerProvider));
  }

  /**
   * The presenter, and with it the model, is created on the first get() here; the presenter is the
   * only field this component injects.
   */
  private NeedleInfoActivity injectNeedleInfoActivity(NeedleInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NeedleInfoActivity activity) {
    injectNeedleInfoActivity(activity);
  }

  /**
   * build throws IllegalStateException if the view or the AppComponent was not supplied, and the
   * setters throw NullPointerException on null.
   */
  private static final class Builder implements NeedleInfoComponent.Builder{

    private NeedleInfoView module;

    private AppComponent appComponent;

    @Override
    public NeedleInfoComponent build() {
      Preconditions.checkBuilderRequirement(module, NeedleInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNeedleInfoComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(NeedleInfoView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Unmemoized bridge: each get() re-reads AppComponent and throws if it yields null.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager>{
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent){
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same bridge for the error handler.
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
