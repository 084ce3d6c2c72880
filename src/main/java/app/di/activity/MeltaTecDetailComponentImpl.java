/*
 * Assembles what a MeltaTecDetailActivity needs: a presenter, a list of MeltaTecNodeBean and a
 * MeltaTecFlowAdapter over that list. A caller obtains a builder, sets the AppComponent and the
 * view, and calls build, which refuses to continue if either is missing and then calls the private
 * constructor. Its initialize step creates the providers so that each is assigned before any
 * provider that takes it as input. inject draws the presenter, adapter and node list from the
 * fields; the memoized ones give every injected activity the same instances.
 */
package app.di.activity;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;
import com.drarodor.mobilenurse_library.mvp.tranfer.detail.MeltaTecDetailActivity;
import com.drarodor.mobilenurse_library.mvp.tranfer.detail.MeltaTecDetailActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.tranfer.detail.MeltaTecDetailModel;
import com.drarodor.mobilenurse_library.mvp.tranfer.detail.MeltaTecDetailPresenter;
import com.drarodor.mobilenurse_library.mvp.tranfer.detail.MeltaTecDetailPresenter_Factory;

import app.meltatec.MeltaTecDetailModelFactory;
import app.meltatec.MeltaTecDetailView;
import app.flowline.MeltaTecFlowAdapter;
import app.injection2.MeltaTecNodeAdapterProvider;
import app.injection2.MeltaTecNodeListProvider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for MeltaTecDetailActivity. The wiring is fixed in the constructor, and inject
 * only reads the providers.
 */
public final class MeltaTecDetailComponentImpl implements MeltaTecDetailComponent {
  /**
   * Memoized per component; the model factory is given the repository manager provider, not a
   * manager.
   */
  private javax.inject.Provider<MeltaTecDetailModel> meltaTecDetailModel;

  private javax.inject.Provider<MeltaTecDetailView> view;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<MeltaTecDetailPresenter> presenter;

  /**
   * Memoized, so the list put into the activity and any list the adapter factory draws from this
   * provider are one object.
   */
  private javax.inject.Provider<List<MeltaTecNodeBean>> nodeBeans;

  private javax.inject.Provider<MeltaTecFlowAdapter> adapter;

  /**
   * Not memoized: each get calls repositoryManager on the AppComponent again.
   */
  private javax.inject.Provider<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final MeltaTecDetailComponentImpl meltaTecDetailComponentImpl = this;

  public static MeltaTecDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final MeltaTecDetailView viewParam) {
    // Assigned first because the model factory on the next line takes this field as it stands at
    // that moment.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.meltaTecDetailModel =
        dagger.internal.DoubleCheck.provider(MeltaTecDetailModelFactory.create(repositoryManager));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The memoized presenter is built on the first get, from a raw-typed model provider plus the
    // view, error handler and application providers set above.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            MeltaTecDetailPresenter_Factory.create(
                (javax.inject.Provider) meltaTecDetailModel,
                view,
                rxErrorHandler,
                application));
    this.nodeBeans = dagger.internal.DoubleCheck.provider(MeltaTecNodeListProvider.getInstance());
    // Needs view and nodeBeans, both set above; swapping this line with the one before would pass
    // null for the list provider.
    this.adapter = dagger.internal.DoubleCheck.provider(MeltaTecNodeAdapterProvider.create(view,nodeBeans));
  }

  private MeltaTecDetailActivity injectActivity(MeltaTecDetailActivity instance) {
    // Each get here is on a memoized or instance provider, so repeated inject calls hand out
    // identical objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    MeltaTecDetailActivity_MembersInjector.injectAdapter(instance,adapter.get());
    MeltaTecDetailActivity_MembersInjector.injectNodeList(instance,nodeBeans.get());
    return instance;
  }

  @Override
  public void inject(MeltaTecDetailActivity activity) {
    injectActivity(activity);
  }

  private static final class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // checkNotNullFromComponent throws NullPointerException when the AppComponent supplies null.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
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

  private static final class Builder implements MeltaTecDetailComponent.Builder {
    private AppComponent appComponent;

    private MeltaTecDetailView view;

    @Override
    public MeltaTecDetailComponent build() {
      // Checked in this order, a builder with nothing set fails on MeltaTecDetailView first.
      dagger.internal.Preconditions.checkBuilderRequirement(view, MeltaTecDetailView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeltaTecDetailComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      // Null fails here at once with NullPointerException.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(MeltaTecDetailView viewParam) {
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  /**
   * Private, so instances come only from Builder.build, which has already verified both arguments.
   */
  private MeltaTecDetailComponentImpl(AppComponent appComponentParam,
      MeltaTecDetailView viewParam) {
    initialize(appComponentParam,viewParam);
  }
}
