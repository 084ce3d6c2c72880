/*
 * Wires the history screen's activity with a presenter, two lists and two adapters drawn from one
 * object graph. A caller gets a Builder from builder() and supplies the AppComponent and the
 * LanleVanHistoryView. build() runs initialize, which chains providers so that each factory
 * receives the providers of the things it depends on. Application-level objects come through three
 * small providers that ask the AppComponent on every get, while the screen's own objects sit in
 * DoubleCheck wrappers and are created only on their first get. inject then pulls each object and
 * stores it in the matching activity field.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryActivityInjector;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryModel;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryPresenterFactory;

import app.adapter.LanleVanHistoryAdapter;

import app.provider.OrderInfoAdapterFactory;
import app.provider.OrderListFactory;
import app.provider.LanleVanHistoryAdapterFactory;
import app.provider.LanleVanHistoryListFactory;

import brivalin.LanleVanHistoryModelFactory;
import brivalin.LanleVanHistoryView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for LanleVanHistoryActivity. The model, presenter, both lists and both
 * adapters are memoized per component instance, so injecting twice hands out the same objects.
 */
public final class LanleVanHistoryComponent implements LanleVanHistorySubcomponent {
  private final LanleVanHistoryComponent self = this;

  /**
   * Holds a wrapper around the AppComponent, not a value, so the repository manager is looked up
   * each time this provider's get runs.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LanleVanHistoryModel> modelProvider;

  /**
   * Always returns the single view passed to the builder; the presenter factory and both adapter
   * factories take it.
   */
  private Provider<LanleVanHistoryView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<LanleVanHistoryPresenter> presenterProvider;

  /**
   * The OrderInfoAdapter factory is given this same provider, so within one component the
   * activity's order list and any list that factory obtains from it are one memoized object.
   */
  private Provider<List<Order>> recordsProvider;

  private Provider<OrderInfoAdapter> adapterProvider;

  private Provider<List<LanleVanHistoryItemListBean>> itemsProvider;

  private Provider<LanleVanHistoryAdapter> historyAdapterProvider;

  /**
   * The returned builder needs both withComponent and withModule before build, or build throws
   * IllegalStateException.
   */
  public static LanleVanHistorySubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives a field's current value, so a provider must be
   * assigned before any line that passes it on; moving the presenter line above the model line
   * would hand the factory null.
   */
  private void initialize(final AppComponent appComponentParam, final LanleVanHistoryView viewModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck builds the model on the first get and returns that same model for the rest of
    // this component's life.
    this.modelProvider = DoubleCheck.provider(LanleVanHistoryModelFactory.create(repositoryManagerProvider));
    // InstanceFactory only returns the given view; the builder has already rejected null.
    this.viewProvider = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.presenterProvider = DoubleCheck.provider(LanleVanHistoryPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    // Wrapping in DoubleCheck keeps one list per component whatever the underlying factory returns
    // on each call.
    this.recordsProvider = DoubleCheck.provider(OrderListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(OrderInfoAdapterFactory.create(viewProvider, recordsProvider));
    this.itemsProvider = DoubleCheck.provider(LanleVanHistoryListFactory.getInstance());
    this.historyAdapterProvider = DoubleCheck.provider(LanleVanHistoryAdapterFactory.create(viewProvider, itemsProvider));
  }

  @Override
  public void inject(LanleVanHistoryActivity activity) {
    injectActivity(activity);
  }

  /**
   * Because every provider is lazy, the first inject is where the model, presenter, lists and
   * adapters are actually constructed, and an exception from any factory comes out of this call;
   * the presenter is resolved first, which also builds the model behind it.
   */
  private LanleVanHistoryActivity injectActivity(LanleVanHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LanleVanHistoryActivityInjector.injectOrderList(instance, recordsProvider.get());
    LanleVanHistoryActivityInjector.injectOrderInfoAdapter(instance, adapterProvider.get());
    LanleVanHistoryActivityInjector.injectRecordList(instance, itemsProvider.get());
    LanleVanHistoryActivityInjector.injectRecordAdapter(instance, historyAdapterProvider.get());
    return instance;
  }

  private LanleVanHistoryComponent(AppComponent appComponentParam,
      LanleVanHistoryView viewModuleParam) {
    initialize(appComponentParam, viewModuleParam);
  }

  private static final class Builder implements LanleVanHistorySubcomponent.Builder {
    private LanleVanHistoryView module;

    private AppComponent appComponent;

    @Override
    public LanleVanHistorySubcomponent build() {
      // Checks the view before the AppComponent, so if both are missing the error names
      // LanleVanHistoryView.
      Preconditions.checkBuilderRequirement(module, LanleVanHistoryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build makes a new component with its own DoubleCheck wrappers, so two builds never
      // share a presenter, list or adapter.
      return new LanleVanHistoryComponent(appComponent, module);
    }

    @Override
    public Builder withComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException instead of later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder withModule(LanleVanHistoryView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Forwards to the AppComponent on every get with no caching of its own; a null from
   * repositoryManager() raises NullPointerException through checkNotNullFromComponent.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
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
   * Same forwarding pattern, for the error handler the presenter is built with.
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
   * Same forwarding pattern for the Application, which only the presenter factory takes here.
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
