/*
 * Wires the tour record activity with a presenter, a list of tour record items with its adapter,
 * and an order list with its adapter. A Builder collects the AppComponent and the
 * LanleVanRecordView, and build() hands both to initialize, which links each factory to the
 * providers of its dependencies. The AppComponent is reached through three forwarding providers
 * that call it on every get. The screen's own objects are created lazily on first get, and inject
 * copies them into the activity in a fixed order.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrderInfoAdapter;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordActivity;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordModel;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordPresenter;
import com.drarodor.mobilenurse_library.mvp.brivalin.record.LanleVanRecordPresenterFactory;

import app.provider.TourOrderInfoAdapterFactory;
import app.provider.TourOrderListFactory;
import app.provider.TourRecordAdapterFactory;
import app.provider.TourRecordViewItemListFactory;

import app.lanlevan.LanleVanRecordModelProvider;
import app.lanlevan.LanleVanRecordView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the graph for LanleVanRecordActivity. The model, presenter, tour record list, order list
 * and both adapters are memoized per component, so repeated injection reuses them.
 */
public final class LanleVanRecordComponent implements LanleVanRecordSubcomponent {
  private final LanleVanRecordComponent self = this;

  /**
   * Forwards to the AppComponent each time rather than storing a repository manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<LanleVanRecordModel> modelProvider;

  /**
   * Returns the exact view given to withModule; the presenter and both adapter factories receive
   * it.
   */
  private Provider<LanleVanRecordView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<LanleVanRecordPresenter> presenterProvider;

  /**
   * Shared by the activity's tour record field and the TourRecordAdapter factory, which is handed
   * this same memoized provider.
   */
  private Provider<List<TourRecordViewItem>> recordsProvider;

  private Provider<TourRecordAdapter> adapterProvider;

  /**
   * Same sharing for orders: the activity's order list and the order adapter factory draw on this
   * one provider.
   */
  private Provider<List<Order>> itemsProvider;

  private Provider<OrderInfoAdapter> orderAdapterProvider;

  /**
   * Call withComponent and withModule on the returned builder, in either order, before build.
   */
  public static LanleVanRecordSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each line may only pass on providers assigned above it, because create receives the field's
   * value at that moment; for example the presenter line needs modelProvider, viewProvider,
   * rxErrorHandlerProvider and applicationProvider already set.
   */
  private void initialize(final AppComponent appComponentParam, final LanleVanRecordView viewModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // Memoized, so the repository manager is taken once when the model is first built, not on
    // every presenter use.
    this.modelProvider = DoubleCheck.provider(LanleVanRecordModelProvider.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the presenter from these four providers on the first get and reuses it
    // afterwards.
    this.presenterProvider = DoubleCheck.provider(LanleVanRecordPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    // The tour record list and its adapter are built apart from the order list and its adapter;
    // they share only the view.
    this.recordsProvider = DoubleCheck.provider(TourRecordViewItemListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(TourRecordAdapterFactory.create(viewProvider, recordsProvider));
    this.itemsProvider = DoubleCheck.provider(TourOrderListFactory.getInstance());
    this.orderAdapterProvider = DoubleCheck.provider(TourOrderInfoAdapterFactory.create(viewProvider, itemsProvider));
  }

  @Override
  public void inject(LanleVanRecordActivity activity) {
    injectActivity(activity);
  }

  /**
   * Nothing is built before the first call here; the presenter get also triggers the model, and
   * each list is resolved just before the adapter that wraps it.
   */
  private LanleVanRecordActivity injectActivity(LanleVanRecordActivity instance) {
    // The presenter goes into the field declared by the base activity, not by
    // LanleVanRecordActivity itself.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LanleVanRecordActivity_MembersInjector.injectTourRecordItems(instance, recordsProvider.get());
    LanleVanRecordActivity_MembersInjector.injectTourRecordAdapter(instance, adapterProvider.get());
    LanleVanRecordActivity_MembersInjector.injectOrderList(instance, itemsProvider.get());
    LanleVanRecordActivity_MembersInjector.injectOrderInfoAdapter(instance, orderAdapterProvider.get());
    return instance;
  }

  private LanleVanRecordComponent(AppComponent appComponentParam,
      LanleVanRecordView viewModuleParam) {
    initialize(appComponentParam, viewModuleParam);
  }

  private static final class Builder implements LanleVanRecordSubcomponent.Builder {
    private LanleVanRecordView module;

    private AppComponent appComponent;

    @Override
    public LanleVanRecordSubcomponent build() {
      // A missing view or AppComponent makes build throw IllegalStateException, checked view
      // first.
      Preconditions.checkBuilderRequirement(module, LanleVanRecordView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A fresh component each time, with separate memoized objects.
      return new LanleVanRecordComponent(appComponent, module);
    }

    @Override
    public Builder withComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder withModule(LanleVanRecordView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * No caching: every get asks the AppComponent again and rejects a null result with
   * NullPointerException.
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
   * Same forwarding pattern, supplying the error handler given to the presenter.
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
   * Same forwarding pattern for the Application passed to the presenter factory.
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
