package app.di.activity;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecAdapter;
import com.drarodor.mobilenurse_library.mvp.tranfer.list.MeltaTecActivity;
import com.drarodor.mobilenurse_library.mvp.tranfer.list.MeltaTecActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.tranfer.list.MeltaTecModel;
import com.drarodor.mobilenurse_library.mvp.tranfer.list.MeltaTecPresenter;
import com.drarodor.mobilenurse_library.mvp.tranfer.list.MeltaTecPresenter_Factory;

import app.meltaTec.MeltaTecModelFactory;
import app.meltaTec.MeltaTecView;
import app.injection2.MeltaTecAdapterProvider;
import app.injection2.MeltaTecDictCacheProvider;
import app.injection2.MeltaTecInfoListProvider;
import app.injection2.MeltaTecQueryProvider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that wires one MeltaTecActivity. All providers are built once in the
 * constructor, and inject only reads from them.
 */
public final class MeltaTecComponentImpl implements MeltaTecComponent {
  private xn.a_2<MeltaTecModel> meltaTecModel;

  private xn.a_2<MeltaTecView> view;

  private xn.a_2<RxErrorHandler> rxErrorHandler;

  private xn.a_2<Application> application;

  private xn.a_2<MeltaTecPresenter> presenter;

  private xn.a_2<List<MeltaTecInfoBean>> infoBeans;

  private xn.a_2<MeltaTecAdapter> adapter;

  private xn.a_2<MeltaTecQuery> query;

  private xn.a_2<List<MeltaTecDict>> dicts;

  private xn.a_2<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final MeltaTecComponentImpl meltaTecComponentImpl = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private MeltaTecComponentImpl(AppComponent appComponentParam,
      MeltaTecView viewParam) {

    initialize(appComponentParam,viewParam);

  }

  public static MeltaTecComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final MeltaTecView viewParam) {
    // The repository provider must exist before the model factory on the next line, because the
    // model is built from it.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.meltaTecModel = rn.a_2.b(MeltaTecModelFactory.create(repositoryManager));

    // The view passed to the builder is kept here so the presenter and adapter below can both take
    // it as input.
    this.view = rn.c_2.a(viewParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Every argument to the presenter factory is assigned above. Moving this line earlier would
    // pass null providers.
    this.presenter = rn.a_2.b(MeltaTecPresenter_Factory.create(this.meltaTecModel, this.view, this.rxErrorHandler, this.application));
    this.infoBeans = rn.a_2.b(MeltaTecInfoListProvider.getInstance());
    // The adapter is built from the same infoBeans field that injectActivity later reads.
    // Reordering lines 77 and 78 would hand the factory a null field.
    this.adapter = rn.a_2.b(MeltaTecAdapterProvider.create(this.view,this.infoBeans));
    this.query = rn.a_2.b(MeltaTecQueryProvider.getInstance());
    this.dicts = rn.a_2.b(MeltaTecDictCacheProvider.getInstance());
  }

  /**
   * The presenter goes into the base class field first, then the activity's own fields. The list
   * and the adapter come from providers that are tied together on line 78.
   */
  private MeltaTecActivity injectActivity(MeltaTecActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    MeltaTecActivity_MembersInjector.injectTransferInfos(instance,infoBeans.get());
    MeltaTecActivity_MembersInjector.injectAdapter(instance,adapter.get());
    MeltaTecActivity_MembersInjector.injectQuery(instance,query.get());
    MeltaTecActivity_MembersInjector.injectStatusDicts(instance,dicts.get());
    return instance;
  }

  @Override
  public void inject(MeltaTecActivity activity) {
    injectActivity(activity);
  }

  /**
   * Asks the AppComponent again on every get(). This class keeps no value of its own.
   */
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
   * Both component() and module() must be called before build(). Calling either again replaces the
   * earlier value.
   */
  private static final class Builder implements MeltaTecComponent.Builder {
    private AppComponent appComponent;

    private MeltaTecView view;

    @Override
    public MeltaTecComponent build() {
      // Both inputs are checked here, before the component is built. A missing one fails at this
      // point, not later during injection.
      rn.d_2.a(view, MeltaTecView.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new MeltaTecComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      this.appComponent = rn.d_2.b(appComponentParam);
      return this;
    }

    @Override
    public Builder module(MeltaTecView viewParam) {
      this.view = rn.d_2.b(viewParam);
      return this;
    }
  }
}
