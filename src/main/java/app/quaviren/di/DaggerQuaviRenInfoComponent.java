/*
 * Builds QuaviRenInfoActivity's object graph from an AppComponent and a caller-supplied
 * QuaviRenBedView. The builder collects and checks both, and the constructor runs initialize once,
 * which turns AppComponent getters into lazy providers and wraps the model, bed list, presenter
 * and adapter factories in DoubleCheck. inject then reads the presenter, bed list and adapter into
 * the activity, and because one bed-list provider feeds the presenter factory, the adapter factory
 * and the activity, every get returns the same list instance.
 */
package app.quaviren.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenBedAdapter;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoActivity;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoModel;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import di.quaviren.QuaviRenBedAdapterFactory;
import di.quaviren.QuaviRenBedListFactory;

import lf.QuaviRenBedView;
import lf.QuaviRenInfoModelProvider;
import lf.QuaviRenInfoPresenterProvider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Component for QuaviRenInfoActivity; one instance supplies one activity's graph, and scoped
 * providers keep a single model, presenter, bed list and adapter for its lifetime.
 */
public final class DaggerQuaviRenInfoComponent implements QuaviRenInfoComponent {
  private final DaggerQuaviRenInfoComponent self = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Constant provider around the builder's view; both the presenter factory and the adapter
   * factory read it.
   */
  private Provider<QuaviRenBedView> view;

  private Provider<QuaviRenInfoModel> quaviRenInfoModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached list provider read by the presenter factory, the adapter factory and the activity
   * injection, so all three receive one list instance.
   */
  private Provider<List<QuaviRenBedEntity>> bedGroupListProvider;

  /**
   * Unscoped and used only by the presenter factory; each get asks AppComponent again.
   */
  private Provider<Application> applicationProvider;

  private Provider<QuaviRenBedAdapter> adapterProvider;

  private Provider<QuaviRenInfoPresenter> presenterProvider;

  private DaggerQuaviRenInfoComponent(AppComponent appComponent, QuaviRenBedView quaviRenBedView) {
    initialize(appComponent, quaviRenBedView);
  }

  public static QuaviRenInfoComponentBuilder builder() {
    return new QuaviRenInfoBuilder();
  }

  /**
   * Each field must be assigned before it is passed into a create call, because create captures
   * the field's current value; placing the adapter line before the view or bed-list assignment
   * would pass null into its factory.
   */
  private void initialize(final AppComponent appComponent,
      QuaviRenBedView quaviRenBedView) {
    // Unscoped, but only the cached model provider reads it, so the model gets its manager once.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // DoubleCheck creates the model lazily on the first get and returns that same instance
    // afterwards, with locking for concurrent first calls.
    this.quaviRenInfoModelProvider = DoubleCheck.provider(QuaviRenInfoModelProvider.create(repositoryManagerProvider));
    this.view = InstanceFactory.create(quaviRenBedView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.bedGroupListProvider = DoubleCheck.provider(QuaviRenBedListFactory.create());
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Raw Provider cast because the presenter factory takes a different declared model type than
    // QuaviRenInfoModel.
    this.presenterProvider = DoubleCheck.provider(QuaviRenInfoPresenterProvider.create((Provider) quaviRenInfoModelProvider, view, rxErrorHandlerProvider, bedGroupListProvider, applicationProvider));
    this.adapterProvider = DoubleCheck.provider(QuaviRenBedAdapterFactory.create(view, bedGroupListProvider));
  }

  private QuaviRenInfoActivity injectActivity(QuaviRenInfoActivity instance) {
    // All three providers are cached, so repeated inject calls on one component hand the same
    // presenter, list and adapter to every activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoActivityInjector.injectBedList(instance, bedGroupListProvider.get());
    com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(QuaviRenInfoActivity activity) {
    // The returned instance is ignored; the activity is filled in place.
    injectActivity(activity);
  }

  /**
   * Both setters must be called before build; each rejects null immediately, and calling a setter
   * again replaces the earlier value.
   */
  private static final class QuaviRenInfoBuilder implements QuaviRenInfoComponentBuilder {
    private AppComponent component;

    private QuaviRenBedView module;

    @Override
    public QuaviRenInfoBuilder setComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuaviRenInfoBuilder setView(QuaviRenBedView quaviRenBedView) {
      this.module = Preconditions.checkNotNull(quaviRenBedView);
      return this;
    }

    @Override
    public QuaviRenInfoComponent build() {
      // The view is checked before the AppComponent, so when both are missing the thrown error
      // names QuaviRenBedView.
      Preconditions.checkBuilderRequirement(this.module, QuaviRenBedView.class);
      Preconditions.checkBuilderRequirement(this.component, AppComponent.class);
      return new DaggerQuaviRenInfoComponent(component, module);
    }
  }

  /**
   * Asks AppComponent on every get rather than at construction, and throws if the component
   * returns null instead of passing null on.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(component.repositoryManager());
    }
  }

  /**
   * Same lazy, null-checked delegation as the repository manager provider, here for the error
   * handler.
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(component.rxErrorHandler());
    }
  }

  /**
   * Same lazy, null-checked delegation, here for the Application used by the presenter factory.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(component.application());
    }
  }
}
