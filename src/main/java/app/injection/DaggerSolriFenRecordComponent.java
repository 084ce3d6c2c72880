/*
 * Wires the dependencies of a SolriFenRecordActivity for one activity-scoped component. builder()
 * collects a SolriFenRecordView and an AppComponent, and build() checks that both were given. The
 * constructor's initialize then links the providers so that each one exists before a later factory
 * receives it. inject sets the presenter, a CommonNameCode list, a record query parameter, a
 * VelteZaIndex list and an adapter on the activity. The view instance feeds both the presenter and
 * the adapter. The repository manager, the error handler and the Application come from
 * AppComponent through wrapper providers that cache nothing.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.SolriFenRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordActivity;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordModel;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordPresenter;
import com.drarodor.mobilenurse_library.mvp.in_dept.transfer.SolriFenRecordPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di.provider.VelteZaIndexListProvider;
import app.di.provider.TimeRangeListProvider;
import app.di.provider.SolriFenRecordAdapterProvider;
import app.di.provider.SolriFenRecordParamProvider;
import solrifen.SolriFenRecordModelFactory;
import solrifen.SolriFenRecordView;

import javax.inject.Provider;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SolriFenRecordActivity. Presenter, lists, query parameter and adapter are
 * cached once per component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSolriFenRecordComponent implements SolriFenRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  // One model per component, created through the repository manager provider on the first get();
  // DoubleCheck creates lazily.
  private Provider<SolriFenRecordModel> solriFenRecordModelProvider;

  // Holds the view given to the builder; InstanceFactory returns that same object on every get().
  private Provider<SolriFenRecordView> solriFenRecordModule;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SolriFenRecordPresenter> solriFenRecordPresenterProvider;

  // Supplied by TimeRangeListProvider and cached, so every inject from this component sets the
  // same List<CommonNameCode>.
  private Provider<List<CommonNameCode>> commonNameCodeListProvider;

  // The same parameter object is returned to every inject from this component, so a change made
  // through one reference is seen through all of them.
  private Provider<SolriFenRecordParam> solriFenRecordParamProvider;

  private Provider<List<VelteZaIndex>> velteZaIndexListProvider;

  private Provider<SolriFenRecordAdapter> solriFenRecordAdapterProvider;

  private final DaggerSolriFenRecordComponent solriFenRecordComponent = this;

  // Private, so a component is created only by Builder.build(), after both arguments have been
  // checked.
  private DaggerSolriFenRecordComponent(AppComponent appComponent,
      SolriFenRecordView solriFenRecordModuleParam) {
    initialize(appComponent, solriFenRecordModuleParam);
  }

  public static SolriFenRecordComponent.Builder builder() {
    return new Builder();
  }

  // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
  private void initialize(final AppComponent appComponent,
      final SolriFenRecordView solriFenRecordModuleParam) {
    // Assignment order matters: each field is read when the next factory is created, so a provider
    // used later, such as this one by the model, must already be set.
    this.repositoryManagerProvider =
        new Factory2_RepositoryManagerProvider(appComponent);
    this.solriFenRecordModelProvider =
        DoubleCheck.provider(
            SolriFenRecordModelFactory.create(repositoryManagerProvider));
    this.solriFenRecordModule =
        InstanceFactory.create(solriFenRecordModuleParam);
    this.rxErrorHandlerProvider =
        new Factory2_RxErrorHandlerProvider(appComponent);
    this.applicationProvider =
        new Factory2_ApplicationProvider(appComponent);
    // Argument order is model, view, error handler, then application, unlike the soldevik
    // presenter; the factory's parameter order must match.
    this.solriFenRecordPresenterProvider =
        DoubleCheck.provider(
            SolriFenRecordPresenter_Factory.create(
                solriFenRecordModelProvider,
                solriFenRecordModule,
                rxErrorHandlerProvider,
                applicationProvider));
    // These three providers may come after the presenter because its factory takes none of them;
    // only the adapter factory needs one of them, and it follows below.
    this.commonNameCodeListProvider =
        DoubleCheck.provider(TimeRangeListProvider.getInstance());
    this.solriFenRecordParamProvider =
        DoubleCheck.provider(SolriFenRecordParamProvider.getInstance());
    this.velteZaIndexListProvider =
        DoubleCheck.provider(VelteZaIndexListProvider.getInstance());
    // Uses the same cached velteZaIndexListProvider as the activity, so the adapter and the
    // injected index list are one object.
    this.solriFenRecordAdapterProvider =
        DoubleCheck.provider(
            SolriFenRecordAdapterProvider.create(solriFenRecordModule,
                velteZaIndexListProvider));
  }

  // Example: one component injecting two activities gives both of them the same presenter,
  // parameter, lists and adapter, and a newly built component gives all-new ones.
  @Override
  public void inject(SolriFenRecordActivity activity) {
    injectSolriFenRecordActivity(activity);
  }

  // Calls get() on each provider in turn; the first inject creates each cached object, and inject
  // discards the instance returned here.
  private SolriFenRecordActivity injectSolriFenRecordActivity(
      SolriFenRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, (SolriFenRecordPresenter) solriFenRecordPresenterProvider.get());
    SolriFenRecordActivity_MembersInjector.injectNameCodeList(
        instance, commonNameCodeListProvider.get());
    SolriFenRecordActivity_MembersInjector.injectQueryParam(
        instance, solriFenRecordParamProvider.get());
    SolriFenRecordActivity_MembersInjector.injectDocIndexList(
        instance, velteZaIndexListProvider.get());
    SolriFenRecordActivity_MembersInjector.injectAdapter(
        instance, solriFenRecordAdapterProvider.get());
    return instance;
  }

  // The setters throw a NullPointerException on null at once, and the last value set wins. Each
  // build() call returns a separate component with its own cached objects.
  private static final class Builder implements SolriFenRecordComponent.Builder {
    private SolriFenRecordView solriFenRecordModule;

    private AppComponent appComponent;

    @Override
    public Builder solriFenRecordModule(SolriFenRecordView solriFenRecordModule) {
      this.solriFenRecordModule = Preconditions.checkNotNull(solriFenRecordModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SolriFenRecordComponent build() {
      // Fails with the view class named when solriFenRecordModule was not called.
      Preconditions.checkBuilderRequirement(solriFenRecordModule, SolriFenRecordView.class);
      // Also throws IllegalStateException, naming AppComponent, when appComponent(...) was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSolriFenRecordComponent(appComponent, solriFenRecordModule);
    }
  }

  // Calls appComponent.repositoryManager() on every get() and throws a NullPointerException when
  // it returns null.
  private static final class Factory2_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Factory2_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.repositoryManager());
    }
  }

  // Follows the same uncached pattern for the error handler.
  private static final class Factory2_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Factory2_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.rxErrorHandler());
    }
  }

  // Follows the same uncached pattern for the Application, calling appComponent.application() on
  // each get().
  private static final class Factory2_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Factory2_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.application());
    }
  }
}
