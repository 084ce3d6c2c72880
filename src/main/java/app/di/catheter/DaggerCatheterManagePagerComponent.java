/*
 * Assembles the dependency graph for the catheter management pager fragment and fills its fields.
 * The constructor, reached only through the builder, wires every provider once in initialize.
 * Inject then pulls the presenter, the record and assessment lists and their adapters from those
 * providers and hands each to the fragment's member injectors. Providers wrapped in DoubleCheck
 * keep one instance per component, so repeated inject calls on one component reuse the same
 * objects, while a new component made by the builder starts fresh. Application-wide services come
 * from AppComponent through the small provider classes at the end.
 */
package app.di.catheter;

import android.app.Application;

import com.drarodor.arms.base.BaseFragment_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterAssess;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterAssessAdapter;
import com.drarodor.mobilenurse_library.mvp.catheter.velteza.CatheterManageModel;
import com.drarodor.mobilenurse_library.mvp.catheter.velteza.CatheterManagePagerFragment;
import com.drarodor.mobilenurse_library.mvp.catheter.velteza.CatheterManagePagerFragmentMembersInjector;
import com.drarodor.mobilenurse_library.mvp.catheter.velteza.CatheterManagePresenter;
import com.drarodor.mobilenurse_library.mvp.catheter.velteza.CatheterManagePresenterFactory;

import app.catheter.CatheterManageModelFactory;
import app.catheter.CatheterManageView;
import app.catheter.adapter.CatheterRecordAdapter;
import app.di.nursing.CatheterAssessAdapterFactory;
import app.di.nursing.CatheterAssessListFactory;
import app.di.nursing.CatheterRecordAdapterFactory;
import app.di.nursing.CatheterRecordListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCatheterManagePagerComponent implements CatheterManagePagerComponent {
  /**
   * Each provider field is assigned once in initialize and read when a fragment is injected.
   */
  private Provider<CatheterManageModel> catheterManageModelProvider;

  private Provider<CatheterManageView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<CatheterManagePresenter> presenterProvider;

  private Provider<List<CatheterRecord>> recordsProvider;

  private Provider<CatheterRecordAdapter> helperProvider;

  private Provider<List<CatheterAssess>> assessListProvider;

  private Provider<CatheterAssessAdapter> assessAdapterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private final DaggerCatheterManagePagerComponent catheterManagePagerComponent = this;

  private DaggerCatheterManagePagerComponent(AppComponent appComponent, CatheterManageView module) {
    initialize(appComponent, module);
  }

  public static CatheterManagePagerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must be assigned before it is passed to a factory, e.g.
   * repositoryManagerProvider before the model factory, and the model, view, error handler and
   * application providers before the presenter factory; otherwise the factory would receive a null
   * field.
   */
  private void initialize(final AppComponent appComponent, final CatheterManageView module) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    // DoubleCheck memoizes: the first get() builds the model, and later calls return that same
    // object.
    this.catheterManageModelProvider =
        DoubleCheck.provider(CatheterManageModelFactory.create(repositoryManagerProvider));

    // Wraps the view given to the builder so it can be passed to the factories; every get()
    // returns that one object.
    this.moduleProvider = InstanceFactory.create(module);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    this.presenterProvider =
        DoubleCheck.provider(
            CatheterManagePresenterFactory.create(
                (Provider) catheterManageModelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider));

    // The record list is memoized, and the adapter factory receives this same provider, so any
    // list the adapter obtains from it is the one injected into the fragment.
    this.recordsProvider = DoubleCheck.provider(CatheterRecordListFactory.create());

    this.helperProvider =
        DoubleCheck.provider(CatheterRecordAdapterFactory.create(moduleProvider, recordsProvider));

    // Same pairing as the record list: one assessment list per component, shared through this
    // provider with the assessment adapter factory.
    this.assessListProvider = DoubleCheck.provider(CatheterAssessListFactory.create());

    this.assessAdapterProvider =
        DoubleCheck.provider(CatheterAssessAdapterFactory.create(moduleProvider, assessListProvider));
  }

  /**
   * The first get() on a DoubleCheck provider creates the object, so the presenter, the lists and
   * the adapters are created here on the first injection, not in initialize.
   */
  private CatheterManagePagerFragment injectCatheterManagePagerFragment(
      CatheterManagePagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    CatheterManagePagerFragmentMembersInjector.setCatheterRecordList(
        instance, recordsProvider.get());
    CatheterManagePagerFragmentMembersInjector.setCatheterRecordAdapter(instance, helperProvider.get());
    CatheterManagePagerFragmentMembersInjector.setCatheterAssessList(
        instance, assessListProvider.get());
    CatheterManagePagerFragmentMembersInjector.setCatheterAssessAdapter(
        instance, assessAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(CatheterManagePagerFragment fragment) {
    injectCatheterManagePagerFragment(fragment);
  }

  /**
   * Both setters must be called before build, which throws IllegalStateException naming the
   * missing type. Each setter throws NullPointerException on null.
   */
  private static final class Builder implements CatheterManagePagerComponent.Builder{

    private CatheterManageView module;

    private AppComponent appComponent;

    @Override
    public CatheterManagePagerComponent build() {
      Preconditions.checkBuilderRequirement(module, CatheterManageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCatheterManagePagerComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(CatheterManageView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Not memoized: each get() asks AppComponent again and throws if it returns null.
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
   * Same unmemoized bridge, for the error handler.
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
   * Same unmemoized bridge, for the Application.
   */
  private static final class ApplicationProvider implements Provider<Application>{
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent){
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return  Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
