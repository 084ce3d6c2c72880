/*
 * Builds and holds the object graph for one MeltaTecActivity: a presenter, a list of
 * MeltaTecInfoBean, an adapter over that list, a MeltaTecQuery and a list of MeltaTecDict. The
 * static builder gathers an AppComponent and a view, build checks that both are present, and the
 * private constructor wires every provider in dependency order. Three nested providers read the
 * repository manager, error handler and application from the AppComponent on each get. inject then
 * pulls from the fields, so the memoized ones hand the same objects to every activity injected
 * through one instance.
 */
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
  /**
   * Wrapped in DoubleCheck, so the factory runs at most once per component and only when a get
   * first reaches it.
   */
  private javax.inject.Provider<MeltaTecModel> meltaTecModel;

  private javax.inject.Provider<MeltaTecView> view;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Not memoized: each get goes back to the AppComponent. Its only consumer here is the presenter
   * factory, whose result is memoized.
   */
  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<MeltaTecPresenter> presenter;

  /**
   * One list per component. The activity receives it in inject, and any get the adapter factory
   * makes on this provider returns that same list object.
   */
  private javax.inject.Provider<List<MeltaTecInfoBean>> infoBeans;

  private javax.inject.Provider<MeltaTecAdapter> adapter;

  private javax.inject.Provider<MeltaTecQuery> query;

  private javax.inject.Provider<List<MeltaTecDict>> dicts;

  private javax.inject.Provider<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final MeltaTecComponentImpl meltaTecComponentImpl = this;

  private MeltaTecComponentImpl(AppComponent appComponentParam,
      MeltaTecView viewParam) {

    initialize(appComponentParam,viewParam);

  }

  /**
   * Each call returns a new builder; both component and module must be set before build.
   */
  public static MeltaTecComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final MeltaTecView viewParam) {
    // Must be assigned before the next line, which hands the field's current value to the model
    // factory; moved below it, the factory would receive null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.meltaTecModel = dagger.internal.DoubleCheck.provider(MeltaTecModelFactory.create(repositoryManager));

    // Wraps the view given to the builder; every get returns that same object.
    this.view = dagger.internal.InstanceFactory.create(viewParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // The model provider is passed as a raw Provider, so its type argument is not checked at this
    // call. All four inputs are assigned above, which this line relies on.
    this.presenter = dagger.internal.DoubleCheck.provider(MeltaTecPresenter_Factory.create((javax.inject.Provider) this.meltaTecModel, this.view, this.rxErrorHandler, this.application));
    this.infoBeans = dagger.internal.DoubleCheck.provider(MeltaTecInfoListProvider.getInstance());
    // Reads view and infoBeans, so it must stay after both assignments.
    this.adapter = dagger.internal.DoubleCheck.provider(MeltaTecAdapterProvider.create(this.view,this.infoBeans));
    this.query = dagger.internal.DoubleCheck.provider(MeltaTecQueryProvider.getInstance());
    this.dicts = dagger.internal.DoubleCheck.provider(MeltaTecDictCacheProvider.getInstance());
  }

  private MeltaTecActivity injectActivity(MeltaTecActivity instance) {
    // The first presenter.get builds the presenter; a second inject on this component receives
    // that same instance.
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

  private static final class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the AppComponent returns null, instead of passing null on
      // to the presenter.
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

  private static final class Builder implements MeltaTecComponent.Builder {
    private AppComponent appComponent;

    private MeltaTecView view;

    @Override
    public MeltaTecComponent build() {
      // The view is checked before the AppComponent, so when neither was set the
      // IllegalStateException names MeltaTecView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, MeltaTecView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MeltaTecComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      // Null is rejected here with NullPointerException, so the later build check only catches a
      // method that was never called.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(MeltaTecView viewParam) {
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }
  }
}
