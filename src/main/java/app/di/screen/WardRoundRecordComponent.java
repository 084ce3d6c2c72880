/*
 * Wires the ward round record activity with a presenter, a query object, a list of key values with
 * a multi-select adapter, and a list of ward round modes with its adapter. The Builder supplies
 * the AppComponent and the WardRoundView, and initialize links each factory to the providers it
 * depends on. The query provider goes both to the presenter factory and into the activity, so they
 * share one memoized query. All screen-level objects are created lazily on first get, while the
 * AppComponent-backed providers ask it on every get.
 */
package app.di.screen;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardRoundQuery;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history.WardRoundRecordActivity;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history.WardRoundRecordActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history.WardRoundRecordModel;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history.WardRoundRecordPresenter;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.history.WardRoundRecordPresenter_Factory;

import app.adapter.WardRoundRecordAdapter;
import app.adapter3.MultiSelectAdapter;

import app.provider.CommonKeyValueAdapterFactory;
import app.provider.CommonKeyValueListFactory;
import app.provider.WardRoundModeAdapterFactory;
import app.provider.WardRoundModeListProvider;
import app.provider.WardRoundQueryFactory;

import le.WardRoundModelProvider;
import le.WardRoundView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WardRoundRecordComponent implements WardRoundRecordSubcomponent {
  private final WardRoundRecordComponent self = this;

  /**
   * Forwards to the AppComponent each time instead of storing a repository manager.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WardRoundRecordModel> modelProvider;

  private Provider<WardRoundView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, and given both to the presenter factory and to the activity's query field, so the
   * query the activity holds is the one this provider supplies to the presenter side.
   */
  private Provider<WardRoundQuery> queryProvider;

  private Provider<WardRoundRecordPresenter> presenterProvider;

  private Provider<List<CommonKeyValue>> commonValuesProvider;

  /**
   * Holds the MultiSelectAdapter built over commonValuesProvider's list, not a list.
   */
  private Provider<MultiSelectAdapter<CommonKeyValue>> commonValueListProvider;

  private Provider<List<WardRoundMode>> modesProvider;

  private Provider<WardRoundRecordAdapter> adapterProvider;

  /**
   * The returned builder needs both withComponent and withModule before build.
   */
  public static WardRoundRecordSubcomponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create receives a field's current value, so providers are assigned before the lines that
   * pass them on.
   */
  private void initialize(final AppComponent appComponentParam, final WardRoundView viewModuleParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(WardRoundModelProvider.create(repositoryManagerProvider));
    this.viewProvider = InstanceFactory.create(viewModuleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Must stay above the presenter line, which passes this provider on; moved below, the
    // presenter factory would receive null.
    this.queryProvider = DoubleCheck.provider(WardRoundQueryFactory.getInstance());
    // Unlike the other round screens, this presenter also takes the query provider as a fifth
    // argument.
    this.presenterProvider = DoubleCheck.provider(WardRoundRecordPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, queryProvider));
    this.commonValuesProvider = DoubleCheck.provider(CommonKeyValueListFactory.getInstance());
    // Here the list provider comes before the view, the reverse of the argument order used by the
    // adapter factories on the other screens.
    this.commonValueListProvider = DoubleCheck.provider(CommonKeyValueAdapterFactory.create(commonValuesProvider, viewProvider));
    this.modesProvider = DoubleCheck.provider(WardRoundModeListProvider.getInstance());
    // The mode list and its adapter share one memoized list provider, as do the key-value list and
    // its adapter above.
    this.adapterProvider = DoubleCheck.provider(WardRoundModeAdapterFactory.create(modesProvider, viewProvider));
  }

  @Override
  public void inject(WardRoundRecordActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first call constructs everything: the presenter get also builds the model and query, and
   * each list is resolved just before the adapter that uses the same provider.
   */
  private WardRoundRecordActivity injectActivity(WardRoundRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    WardRoundRecordActivity_MembersInjector.injectQuery(instance, queryProvider.get());
    // The key-value list is stored in the activity's room list field.
    WardRoundRecordActivity_MembersInjector.injectRoomList(instance, commonValuesProvider.get());
    WardRoundRecordActivity_MembersInjector.injectRoomAdapter(instance, commonValueListProvider.get());
    WardRoundRecordActivity_MembersInjector.injectWardRounds(instance, modesProvider.get());
    WardRoundRecordActivity_MembersInjector.injectRecordAdapter(instance, adapterProvider.get());
    return instance;
  }

  private WardRoundRecordComponent(AppComponent appComponentParam,
      WardRoundView viewModuleParam) {
    initialize(appComponentParam, viewModuleParam);
  }

  private static final class Builder implements WardRoundRecordSubcomponent.Builder {
    private WardRoundView module;

    private AppComponent appComponent;

    @Override
    public WardRoundRecordSubcomponent build() {
      // A missing view or AppComponent makes build throw IllegalStateException, the view being
      // checked first.
      Preconditions.checkBuilderRequirement(module, WardRoundView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new component per build, so two builds share no query, list or adapter.
      return new WardRoundRecordComponent(appComponent, module);
    }

    @Override
    public Builder withComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder withModule(WardRoundView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Every get asks the AppComponent again and rejects a null result with NullPointerException.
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
   * Same pattern, supplying the error handler for the presenter.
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
   * Same pattern for the Application, which only the presenter factory takes.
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
