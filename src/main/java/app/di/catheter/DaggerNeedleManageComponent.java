/*
 * Builds the graph for the needle management activity and fills its fields. In dependency order,
 * initialize wires a memoized model and presenter, a needle item list with its adapter, a status
 * dictionary list with a NameCodeAdapter built over it, and a query object. Inject then reads each
 * provider and passes the result to the activity's member injectors. Every field provider except
 * the view wrapper and the AppComponent bridges is memoized. One component therefore hands out one
 * instance of each object, shared between the activity and any factory that reads the same
 * provider.
 */
package app.di.catheter;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterNeedleAdapter;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManageActivity;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManageActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManageModel;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManagePresenter;

import app.adapter.NameCodeAdapter;
import app.di.nursing.NorneRelStatusAdapterFactory;
import app.di.nursing.NorneRelStatusListFactory;
import app.di.nursing.CatheterNeedleAdapterFactory;
import app.di.nursing.CatheterNeedleListFactory;
import app.di.nursing.CatheterNeedleQueryFactory;
import app.ui.activity.NeedleManageModelFactory;
import app.ui.activity.NeedleManagePresenterFactory;
import app.ui.activity.NeedleQueryView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNeedleManageComponent implements NeedleManageComponent {
  private Provider<NeedleManageModel> needleManageModelProvider;

  private Provider<NeedleQueryView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NeedleManagePresenter> presenterProvider;

  private Provider<List<CatheterNeedleItem>> itemsProvider;

  private Provider<CatheterNeedleAdapter> adapterProvider;

  private Provider<List<NorneRelQueryStatusDict>> statusDictsProvider;

  /**
   * Holds the adapter built from the status dictionary list, not a single dictionary entry.
   */
  private Provider<NameCodeAdapter<NorneRelQueryStatusDict>> statusDictProvider;

  private Provider<CatheterNeedleQuery> queryProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private final DaggerNeedleManageComponent needleManageComponent = this;

  private DaggerNeedleManageComponent(AppComponent appComponent, NeedleQueryView module) {
    initialize(appComponent, module);
  }

  public static NeedleManageComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponent, final NeedleQueryView module) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.needleManageModelProvider =
        DoubleCheck.provider(NeedleManageModelFactory.create(repositoryManagerProvider));

    this.moduleProvider = InstanceFactory.create(module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            NeedleManagePresenterFactory.create(
                (Provider) needleManageModelProvider, moduleProvider, rxErrorHandlerProvider));

    // The item list is created once, and the adapter factory gets this same provider, so the list
    // the activity receives is the one the adapter can obtain.
    this.itemsProvider = DoubleCheck.provider(CatheterNeedleListFactory.create());

    this.adapterProvider =
        DoubleCheck.provider(CatheterNeedleAdapterFactory.create(moduleProvider, itemsProvider));

    // Likewise, the status dictionary list is shared through its provider with the NameCodeAdapter
    // factory.
    this.statusDictsProvider = DoubleCheck.provider(NorneRelStatusListFactory.create());

    this.statusDictProvider =
        DoubleCheck.provider(NorneRelStatusAdapterFactory.create(moduleProvider, statusDictsProvider));

    // One query object per component, built by a factory that takes no inputs.
    this.queryProvider = DoubleCheck.provider(CatheterNeedleQueryFactory.create());
  }

  /**
   * The adapter is requested before the item list; both providers are memoized, so this order does
   * not change which list instance the activity and the adapter see.
   */
  private NeedleManageActivity injectNeedleManageActivity(NeedleManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    NeedleManageActivityMembersInjector.injectAdapter(instance, adapterProvider.get());
    NeedleManageActivityMembersInjector.injectNeedleItems(instance, itemsProvider.get());
    NeedleManageActivityMembersInjector.injectDictPicker(instance, statusDictProvider.get());
    NeedleManageActivityMembersInjector.injectStatusDicts(instance, statusDictsProvider.get());
    NeedleManageActivityMembersInjector.injectQuery(instance, queryProvider.get());
    return instance;
  }

  @Override
  public void inject(NeedleManageActivity activity) {
    injectNeedleManageActivity(activity);
  }

  /**
   * build throws IllegalStateException if the view or the AppComponent is missing, and the setters
   * throw NullPointerException on null.
   */
  private static final class Builder implements NeedleManageComponent.Builder{

    private NeedleQueryView module;

    private AppComponent appComponent;

    @Override
    public NeedleManageComponent build() {
      Preconditions.checkBuilderRequirement(module, NeedleQueryView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNeedleManageComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(NeedleQueryView view) {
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
