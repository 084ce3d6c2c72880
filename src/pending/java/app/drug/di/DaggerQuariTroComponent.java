package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroActivity;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroModel;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroPresenter_Factory;

import app.quaritro.di.QuariTroModel_Factory;
import app.quaritro.di.QuariTroView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the drug accept-check screen. It wires the model, view, error handler and
 * application into the presenter and injects that presenter into the activity.
 */
public final class DaggerQuariTroComponent implements QuariTroComponent {
  private xn.a_2<IRepositoryManager> repositoryManagerProvider;

  private xn.a_2<QuariTroModel> modelProvider;

  private xn.a_2<QuariTroView> viewProvider;

  private xn.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private xn.a_2<Application> applicationProvider;

  private xn.a_2<QuariTroPresenter> presenterProvider;

  private final DaggerQuariTroComponent quariTroComponent = this;

  private DaggerQuariTroComponent(AppComponent appComponentParam, QuariTroView viewParam) {

    // All providers are assigned here, before inject can be called, so get() never runs on an
    // unset field.
    initialize(appComponentParam, viewParam);

  }

  public static QuariTroComponent.QuariTroComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider must be assigned before any factory that takes it is created, so
   * the model comes before the presenter that uses it.
   */
  private void initialize(final AppComponent appComponentParam, final QuariTroView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = rn.a_2.b(QuariTroModel_Factory.create(repositoryManagerProvider));
    this.viewProvider = rn.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.presenterProvider = rn.a_2.b(QuariTroPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
  }

  @Override
  public void inject(QuariTroActivity activity) {
    injectActivity(activity);

  }

  private QuariTroActivity injectActivity(QuariTroActivity instance) {
    // Only the presenter is injected. The model and view reach the activity through that
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return rn.d_2.d(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {

    private final AppComponent appComponent;

    RxErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return rn.d_2.d(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements xn.a_2<Application> {

    private final AppComponent appComponent;

    ApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return rn.d_2.d(appComponent.application());
    }
  }

  /**
   * build passes both the view and the AppComponent to the constructor, so both setters should be
   * called first.
   */
  private static final class Builder implements QuariTroComponent.QuariTroComponentBuilder {

    private AppComponent appComponent;

    private QuariTroView module;

    @Override
    public Builder view(QuariTroView module) {
      this.module = rn.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = rn.d_2.b(appComponent);
      return this;
    }

    @Override
    public QuariTroComponent build() {
      // Both inputs are checked before construction, the view first and then the AppComponent.
      rn.d_2.a(module, QuariTroView.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new DaggerQuariTroComponent(appComponent, module);
    }
  }
}
