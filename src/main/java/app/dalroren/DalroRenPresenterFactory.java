/*
 * Assembles a DalroRenPresenter in two stages. The data source and the view go to its constructor;
 * then a filter-statistics list, the Application and an RxErrorHandler are set through the members
 * injector. Every get() pulls values from all five providers, so whether instances are shared
 * depends on how each provider is bound. create and newInstance are static entry points that
 * mirror this factory's constructor and the presenter's constructor.
 */
package app.dalroren;

import android.app.Application;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenPresenter;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenPresenterMembersInjector;

import java.util.List;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Builds a DalroRenPresenter through its constructor, then fills its remaining fields by member
 * injection.
 */
public final class DalroRenPresenterFactory implements Factory<DalroRenPresenter> {
  private final Provider<DalroRenDataSource> dataSourceProvider;

  private final Provider<DalroRenView> viewProvider;

  /**
   * Supplies the list that is injected after construction, so the presenter's constructor never
   * receives it.
   */
  private final Provider<List<FilterStatisticsBean>> filterStatisticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DalroRenPresenterFactory(
      Provider<DalroRenDataSource> dataSourceProvider,
      Provider<DalroRenView> viewProvider,
      Provider<List<FilterStatisticsBean>> filterStatisticsProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.filterStatisticsProvider = filterStatisticsProvider;
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public DalroRenPresenter get() {
    // The presenter exists before any member field is set, so its constructor cannot rely on the
    // list, the application or the error handler.
    DalroRenPresenter instance =
        newInstance(dataSourceProvider.get(), viewProvider.get());
    // Members are injected in a fixed order (list, application, error handler), and the instance
    // is returned only after all three are set.
    DalroRenPresenterMembersInjector.injectFilterStatisticsList(
        instance, filterStatisticsProvider.get());
    DalroRenPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DalroRenPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static DalroRenPresenterFactory create(
      Provider<DalroRenDataSource> dataSourceProvider,
      Provider<DalroRenView> viewProvider,
      Provider<List<FilterStatisticsBean>> filterStatisticsProvider,
      Provider<Application> applicationProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DalroRenPresenterFactory(
        dataSourceProvider,
        viewProvider,
        filterStatisticsProvider,
        applicationProvider,
        errorHandlerProvider);
  }

  /**
   * Proxies {@link DalroRenPresenter#DalroRenPresenter(DalroRenDataSource, DalroRenView)}.
   */
  public static DalroRenPresenter newInstance(
      DalroRenDataSource dataSource, DalroRenView view) {
    return new DalroRenPresenter(dataSource, view);
  }
}
