package app.pti.di;

import android.app.Application;

import app.pti.adapter.PtiHistoryMultiAdapter;
import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.PTIDict;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryModel;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryPresenter;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryPresenter_Factory;

import pti.history.PTIHistoryModelFactory;
import pti.history.PTIHistoryModule;
import di.pti.PtiBeanAdapterFactory;
import di.pti.PtiBeanListFactory;
import di.pti.PtiDictListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the PTI history screen, adding a dictionary list beside the presenter, history list and
 * adapter.
 */
public final class DaggerPTIHistoryComponent implements PTIHistoryComponent {
  private xn.a_2<IRepositoryManager> repositoryManagerProvider;

  private xn.a_2<PTIHistoryModel> historyModelProvider;

  private xn.a_2<PTIHistoryModule> historyModule;

  private xn.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private xn.a_2<Application> applicationProvider;

  private xn.a_2<PTIHistoryPresenter> presenterProvider;

  private xn.a_2<List<PTIHistoryBean>> historyListProvider;

  private xn.a_2<PtiHistoryMultiAdapter> historyAdapterProvider;

  private xn.a_2<List<PTIDict>> dictListProvider;

  private final DaggerPTIHistoryComponent self = this;

  public static PTIHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order; reordering would pass null providers to factories.
   */
  private void initialize(final AppComponent appComponentParam, final PTIHistoryModule module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.historyModelProvider = rn.a_2.b(PTIHistoryModelFactory.create(repositoryManagerProvider));
    this.historyModule = rn.c_2.a(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The module acts as the view passed to the presenter, so view and adapter see the same module
    // instance.
    this.presenterProvider = rn.a_2.b(PTIHistoryPresenter_Factory.create(historyModelProvider, historyModule, rxErrorHandlerProvider, applicationProvider));
    this.historyListProvider = rn.a_2.b(PtiBeanListFactory.create());
    // The adapter and the activity share one history list, so changes to the list show in the
    // adapter.
    this.historyAdapterProvider = rn.a_2.b(PtiBeanAdapterFactory.create(historyModule, historyListProvider));
    // The dictionary list has no dependencies and is created once for this component.
    this.dictListProvider = rn.a_2.b(PtiDictListFactory.create());
  }

  private PTIHistoryActivity injectHistoryActivity(PTIHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Injection order follows the dependencies: presenter, list, the adapter over that list, then
    // the dictionary list.
    PTIHistoryActivity_MembersInjector.injectHistoryList(instance, historyListProvider.get());
    PTIHistoryActivity_MembersInjector.injectHelper(instance, historyAdapterProvider.get());
    PTIHistoryActivity_MembersInjector.injectDictList(instance, dictListProvider.get());
    return instance;
  }

  @Override
  public void inject(PTIHistoryActivity pTIHistoryActivity) {
    injectHistoryActivity(pTIHistoryActivity);
  }

  private DaggerPTIHistoryComponent(AppComponent appComponentParam, PTIHistoryModule module) {
    initialize(appComponentParam, module);
  }

  private static final class Builder implements PTIHistoryComponent.Builder {
    private AppComponent appComponent;

    private PTIHistoryModule module;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = rn.d_2.b(appComponent);
      return this;
    }

    @Override
    public Builder setModule(PTIHistoryModule module) {
      this.module = rn.d_2.b(module);
      return this;
    }

    @Override
    public PTIHistoryComponent build() {
      // Both the module and the app component must be set before build.
      rn.d_2.a(module, PTIHistoryModule.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new DaggerPTIHistoryComponent(appComponent, module);
    }
  }

  private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return rn.d_2.d(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return rn.d_2.d(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements xn.a_2<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return rn.d_2.d(appComponent.application());
    }
  }
}
