/*
 * Wires up the objects a BloodTransfusionActivity needs. The builder collects the view and the
 * AppComponent, initialize links providers into a graph, and inject pulls the presenter, style
 * list and node adapter into the activity. Building creates only provider wrappers; the real
 * objects are made on the first get(), which inject triggers. Providers wrapped by DoubleCheck
 * create their object once per component and then return that same instance, so the presenter, the
 * activity and the node adapter share one style list. The three nested providers ask the
 * AppComponent again on every get().
 */
package blood.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;
import com.drarodor.mobilenurse_library.custom.adapter.blood.BloodTransfusionNodeAdapter;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionActivity;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionModel;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionPresenter;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.blood.mvp.BloodTransfusionModelFactory;
import app.blood.mvp.BloodTransfusionView2;
import app.di.blood.TransfusionAdapterProvider;
import app.di.blood.TransfusionStyleListProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BloodTransfusionComponentImpl implements BloodTransfusionComponent {
  /**
   * Not cached itself; in this class it is passed only to the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached, so the model, and the repository lookup that building it needs, happen once per
   * component.
   */
  private Provider<BloodTransfusionModel> transfusionModelProvider;

  /**
   * Holds the view given to the builder. It shadows the initialize parameter of the same name, so
   * initialize writes this.module to reach the provider.
   */
  private Provider<BloodTransfusionView2> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * One cached list shared by reference by the presenter, the activity's styleList and the node
   * adapter, so a change made through one is seen by the others.
   */
  private Provider<List<BloodTransfusionStyle>> stylesProvider;

  /**
   * Cached, so injecting a second activity with the same component hands it the same presenter.
   */
  private Provider<BloodTransfusionPresenter> presenterProvider;

  private Provider<BloodTransfusionNodeAdapter> nodeAdapterProvider;

  private final BloodTransfusionComponentImpl bloodTransfusionComponentImpl = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private BloodTransfusionComponentImpl(AppComponent appComponent, BloodTransfusionView2 module) {

    initialize(appComponent, module);
  }

  public static BloodTransfusionComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, with the last value kept. A null argument
   * throws NullPointerException at once; a setter never called is caught only in build().
   */
  private static final class Builder implements BloodTransfusionComponent.Builder {
    private BloodTransfusionView2 module;

    private AppComponent appComponent;

    @Override
    public BloodTransfusionComponent build() {
      // Throws IllegalStateException naming the missing type before any provider exists; for
      // example, skipping setAppComponent fails on the second check.
      Preconditions.checkBuilderRequirement(module, BloodTransfusionView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BloodTransfusionComponentImpl(appComponent, module);
    }

    @Override
    public Builder setModule(BloodTransfusionView2 module) {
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
   * Order matters: each factory receives the current value of the provider fields passed to it. A
   * field must therefore be assigned before any step that passes it. Moving the presenter step
   * above the styles step would hand the presenter factory a null styles provider.
   */
  private void initialize(final AppComponent appComponent, BloodTransfusionView2 module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.transfusionModelProvider =
        DoubleCheck.provider(
            BloodTransfusionModelFactory.create(repositoryManagerProvider));
    // Wraps the already checked view so it can be passed where a provider is expected; every get()
    // returns that same view.
    this.module = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.stylesProvider = DoubleCheck.provider(TransfusionStyleListProvider.create());
    this.presenterProvider =
        DoubleCheck.provider(
            BloodTransfusionPresenter_Factory.create(
                (Provider) transfusionModelProvider, this.module, rxErrorHandlerProvider, applicationProvider, stylesProvider));
    // The adapter gets the same view and the same cached style list as the presenter.
    this.nodeAdapterProvider =
        DoubleCheck.provider(
            TransfusionAdapterProvider.create( this.module, stylesProvider));
  }

  @Override
  public void inject(BloodTransfusionActivity activity) {
    injectBloodTransfusionActivity(activity);
  }

  /**
   * If the AppComponent returns null for a service, the NullPointerException surfaces when that
   * provider first runs, which is during inject rather than build.
   */
  private BloodTransfusionActivity injectBloodTransfusionActivity(BloodTransfusionActivity instance) {
    // Because the providers are cached, the order of these three calls does not change which
    // instances the activity receives.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BloodTransfusionActivity_MembersInjector.injectStyleList(instance, stylesProvider.get());
    BloodTransfusionActivity_MembersInjector.injectNodeAdapter(instance, nodeAdapterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider; checkNotNullFromComponent throws
   * NullPointerException if it returns null.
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
   * Same adapter pattern for the error handler; nothing is cached here.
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
   * Same adapter pattern for the Application object.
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
