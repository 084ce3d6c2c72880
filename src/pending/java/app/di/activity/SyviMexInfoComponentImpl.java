package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivityMembersInjector;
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
  private xn.a_2<SyviMexInfoModel> model;

  private xn.a_2<SyviMexView> view;

  private xn.a_2<RxErrorHandler> rxErrorHandler;

  private xn.a_2<SyviMexInfoPresenter> presenter;

  private xn.a_2<List<BaseFlowLineNode<CommonNameCode>>> nodes;

  private xn.a_2<CommonNameCodeFlowAdapter> adapterData;

  private xn.a_2<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final SyviMexInfoComponentImpl syviMexInfoComponentImpl = this;

  public static SyviMexInfoComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SyviMexView viewParam) {
    // Built first, since the model on the next line is created from it.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.model = rn.a_2.b(SyviMexInfoModelFactory.create(repositoryManager));
    this.view = rn.c_2.a(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // All three inputs are assigned above. Keep this call after them.
    this.presenter =
        rn.a_2.b(
            SyviMexInfoPresenterFactory.create(
                model,
                view,
                rxErrorHandler));
    this.nodes = rn.a_2.b(FlowLineNodeListFactory.getInstance());
    // Built from the nodes field set just above. The same field is injected into the activity on
    // line 773.
    this.adapterData = rn.a_2.b(ActivityFlowLineAdapterFactory.create(
        view,
        nodes));
  }

  /**
   * The adapter is injected before the node list here. Both come from providers tied together on
   * line 765.
   */
  private SyviMexInfoActivity injectActivity(SyviMexInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    SyviMexInfoActivityMembersInjector.injectAdapter(instance,adapterData.get());
    SyviMexInfoActivityMembersInjector.injectNodes(instance,nodes.get());
    return instance;
  }

  @Override
  public void inject(SyviMexInfoActivity activity) {
    injectActivity(activity);
  }

  /**
   * Asks the AppComponent on each get(). No result is stored here.
   */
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

  /**
   * view and appComponent must both be provided before build(), which checks each one.
   */
  private static final class Builder implements SyviMexInfoComponent.Builder {
    private AppComponent appComponent;

    private SyviMexView view;

    @Override
    public SyviMexInfoComponent build() {
      // The check runs before the constructor, so initialize always receives both inputs.
      rn.d_2.a(view, SyviMexView.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new SyviMexInfoComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      this.appComponent = rn.d_2.b(appComponentParam);
      return this;
    }

    @Override
    public Builder module(SyviMexView viewParam) {
      this.view = rn.d_2.b(viewParam);
      return this;
    }
  }

  private SyviMexInfoComponentImpl(AppComponent appComponentParam,
      SyviMexView viewParam) {

    initialize(appComponentParam,viewParam);

  }
}
