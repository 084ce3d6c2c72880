/*
 * Gives a SyviMexInfoActivity its presenter, a node list and an adapter that shares the node list
 * provider. The builder takes an AppComponent and a SyviMexView, build fails if either is absent,
 * and the private constructor's initialize creates the providers in dependency order. Two nested
 * providers read the repository manager and error handler from the AppComponent each time they are
 * asked. inject fills the presenter, then the adapter, then the node list, all from memoized
 * providers.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoModel;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoPresenter;

import app.specimen.deliver.SyviMexView;
import app.specimen.deliver.SyviMexInfoModelFactory;
import app.specimen.deliver.SyviMexInfoPresenterFactory;
import app.flowline.CommonNameCodeFlowAdapter;
import app.injection2.ActivityFlowLineAdapterFactory;
import app.injection2.FlowLineNodeListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SyviMexInfoActivity. Its adapter is built over a list of
 * BaseFlowLineNode<CommonNameCode>.
 */
public final class SyviMexInfoComponentImpl implements SyviMexInfoComponent {
  private javax.inject.Provider<SyviMexInfoModel> model;

  private javax.inject.Provider<SyviMexView> view;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<SyviMexInfoPresenter> presenter;

  /**
   * Memoized, so the list injected into the activity is the one any get by the adapter factory
   * returns.
   */
  private javax.inject.Provider<List<BaseFlowLineNode<CommonNameCode>>> nodes;

  /**
   * Memoized adapter, made on the first get from the view and nodes providers.
   */
  private javax.inject.Provider<CommonNameCodeFlowAdapter> adapterData;

  /**
   * Not memoized; each get asks the AppComponent again.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final SyviMexInfoComponentImpl syviMexInfoComponentImpl = this;

  public static SyviMexInfoComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SyviMexView viewParam) {
    // Must precede the model line, which reads this field when it runs; reversed, the model
    // factory would receive null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.model = dagger.internal.DoubleCheck.provider(SyviMexInfoModelFactory.create(repositoryManager));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // The presenter takes the model as a raw Provider, plus the view and error handler; being
    // memoized, it is built on the first get only.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            SyviMexInfoPresenterFactory.create(
                (javax.inject.Provider) model,
                view,
                rxErrorHandler));
    this.nodes = dagger.internal.DoubleCheck.provider(FlowLineNodeListFactory.getInstance());
    // Placed after view and nodes because the factory is handed both providers here.
    this.adapterData = dagger.internal.DoubleCheck.provider(ActivityFlowLineAdapterFactory.create(
        view,
        nodes));
  }

  private SyviMexInfoActivity injectActivity(SyviMexInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // The adapter is fetched before the node list; both providers are memoized, so the order does
    // not change which objects arrive.
    SyviMexInfoActivity_MembersInjector.injectNodeAdapter(instance,adapterData.get());
    SyviMexInfoActivity_MembersInjector.injectNodeList(instance,nodes.get());
    return instance;
  }

  @Override
  public void inject(SyviMexInfoActivity activity) {
    injectActivity(activity);
  }

  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Throws NullPointerException if the AppComponent supplies null, so a null handler is never
      // handed onward.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class Builder implements SyviMexInfoComponent.Builder {
    private AppComponent appComponent;

    private SyviMexView view;

    @Override
    public SyviMexInfoComponent build() {
      // An empty builder fails on this first check, naming SyviMexView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, SyviMexView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SyviMexInfoComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(SyviMexView viewParam) {
      // Rejects null at once with NullPointerException.
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  /**
   * Private; only Builder.build calls it, with arguments already checked.
   */
  private SyviMexInfoComponentImpl(AppComponent appComponentParam,
      SyviMexView viewParam) {

    initialize(appComponentParam,viewParam);

  }
}
