/*
 * Implements AssignTransferInfoComponent, which gives an AssignTransferInfoActivity its presenter,
 * a flow-line adapter and a list of flow-line nodes. The builder gathers an AssignTransferView and
 * the AppComponent, build checks both, and the constructor runs initialize once to wire providers.
 * The repository manager and error handler are read from the AppComponent per call. The model,
 * presenter, node list and adapter are cached by DoubleCheck, so the node list given to the
 * activity comes from the same provider the adapter factory receives.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoModel;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoPresenter;

import app.injection2.FlowLineNodeListProvider;
import app.injection2.FragmentFlowLineAdapterFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import escort.transfer.AssignTransferInfoModelFactory;
import escort.transfer.AssignTransferInfoPresenterFactory;
import escort.transfer.AssignTransferView;
import app.flowline.CommonNameCodeFlowAdapter;
import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

 public final class DaggerAssignTransferInfoComponent implements AssignTransferInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AssignTransferInfoModel> assignTransferInfoModelProvider;

  private Provider<AssignTransferView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AssignTransferInfoPresenter> presenterProvider;

  /**
   * Cached list of BaseFlowLineNode<CommonNameCode> from FlowLineNodeListProvider, shared by the
   * adapter factory and the activity's nodes field.
   */
  private Provider<List<BaseFlowLineNode<CommonNameCode>>> nodesProvider;

  /**
   * CommonNameCodeFlowAdapter made by FragmentFlowLineAdapterFactory from the view and
   * nodesProvider.
   */
  private Provider<CommonNameCodeFlowAdapter> adapterProvider;

  private final DaggerAssignTransferInfoComponent assignTransferInfoComponent = this;

  private DaggerAssignTransferInfoComponent(
      AppComponent appComponentParam, AssignTransferView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static AssignTransferInfoComponentBuilder builder() {
    return new DaggerAssignTransferInfoComponentBuilder();
  }

  /**
   * Order follows the dependencies: the model comes before the presenter, and nodesProvider before
   * the adapter. Each factory keeps the provider reference it is given, and a field not yet
   * assigned is still null.
   */
  private void initialize(final AppComponent appComponentParam, final AssignTransferView moduleParam) {
    this.repositoryManagerProvider =
        new AssignTransferInfoRepositoryManagerProvider(appComponentParam);
    this.assignTransferInfoModelProvider =
        DoubleCheck.provider(
            AssignTransferInfoModelFactory.create(repositoryManagerProvider));
    // Returns the builder's AssignTransferView on every get.
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new AssignTransferInfoRxErrorHandlerProvider(appComponentParam);
    this.presenterProvider =
        DoubleCheck.provider(
            AssignTransferInfoPresenterFactory.create(
                (Provider) assignTransferInfoModelProvider, module, rxErrorHandlerProvider));
    this.nodesProvider = DoubleCheck.provider(FlowLineNodeListProvider.getInstance());
    this.adapterProvider =
        DoubleCheck.provider(FragmentFlowLineAdapterFactory.create(module, nodesProvider));
  }

  /**
   * Injects the presenter, then the adapter, then the nodes. Whichever get creates the node list
   * first, the later nodesProvider.get returns that cached list, not a new one.
   */
  private AssignTransferInfoActivity injectAssignTransferInfoActivity(
      AssignTransferInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AssignTransferInfoActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    AssignTransferInfoActivity_MembersInjector.injectNodes(instance, nodesProvider.get());
    return instance;
  }

  @Override
  public void inject(AssignTransferInfoActivity activity) {
    injectAssignTransferInfoActivity(activity);
  }

  /**
   * Looks up the repository manager from the AppComponent on each get; a null value throws
   * NullPointerException.
   */
  private static final class AssignTransferInfoRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AssignTransferInfoRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Same per-call lookup for the RxErrorHandler.
   */
  private static final class AssignTransferInfoRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    AssignTransferInfoRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  /**
   * Null arguments fail in the setters. A setter never called makes build throw
   * IllegalStateException before any provider is wired.
   */
  private static final class DaggerAssignTransferInfoComponentBuilder implements AssignTransferInfoComponentBuilder {
    private AssignTransferView module;

    private AppComponent appComponent;

    @Override
    public DaggerAssignTransferInfoComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerAssignTransferInfoComponentBuilder setModule(AssignTransferView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public AssignTransferInfoComponent build() {
      Preconditions.checkBuilderRequirement(module, AssignTransferView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssignTransferInfoComponent(appComponent, module);
    }
  }
}
