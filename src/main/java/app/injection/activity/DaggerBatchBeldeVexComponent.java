/*
 * Builds the dependencies of BatchBeldeVexActivity from an AppComponent and a BeldeVexView and
 * injects them into the activity. initialize wires the providers once, at construction. Each
 * inject call then creates a fresh BatchBeldeVexPresenter on top of the cached model and gives the
 * activity the cached specimen list and BatchBeldeVexAdapter. specimenItemsProvider is wrapped in
 * DoubleCheck, so the activity and every presenter built by this component receive the same List
 * instance. Instances come only from builder().
 */
package app.injection.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexActivity;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexActivityInjector;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexModel;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexPresenter;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexPresenterFactory;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexPresenterInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import lab.di.SamplingLabelFactory;
import lab.di.SamplingLabelItemsFactory;

import beldevex.BatchBeldeVexModelFactory;
import beldevex.BeldeVexView;

import specimen.submit.adapter.BatchBeldeVexAdapter;

@SuppressWarnings("unchecked")
public final class DaggerBatchBeldeVexComponent implements BatchBeldeVexComponent {
  /**
   * Draws from the AppComponent and is consumed only by the model factory in initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BatchBeldeVexModel> modelProvider;

  private Provider<List<SpecimenItem>> specimenItemsProvider;

  private Provider<BeldeVexView> moduleProvider;

  private Provider<BatchBeldeVexAdapter> presenterProvider;

  /**
   * Kept so createPresenter can pass the view directly; moduleProvider wraps the same object for
   * the adapter factory.
   */
  private final BeldeVexView module;

  private final AppComponent appComponent;

  private DaggerBatchBeldeVexComponent(
      AppComponent appComponentParam, BeldeVexView moduleParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static BatchBeldeVexComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: every call builds a new presenter from the component-wide model and the view, then
   * fills its fields through injectPresenter.
   */
  private BatchBeldeVexPresenter createPresenter() {
    return injectPresenter(
        BatchBeldeVexPresenterFactory.providePresenter(modelProvider.get(), module));
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, BeldeVexView moduleParam) {

    // Order matters because each factory captures the providers passed to it, so those providers
    // must already be assigned when the factory is created.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck memoizes the result, so one model exists per component however many presenters
    // are created.
    this.modelProvider =
        DoubleCheck.provider(
            BatchBeldeVexModelFactory.create(repositoryManagerProvider));
    this.specimenItemsProvider = DoubleCheck.provider(SamplingLabelItemsFactory.getInstance());
    // Wraps the view, already null-checked by the builder, so it can be passed where a Provider is
    // expected; every get() returns that same object.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.presenterProvider =
        DoubleCheck.provider(SamplingLabelFactory.create(specimenItemsProvider, moduleProvider));
  }

  @Override
  public void inject(BatchBeldeVexActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is created first, and its injectPresenter call triggers the first get() of the
   * shared specimen list; the next line then receives that same cached list.
   */
  private BatchBeldeVexActivity injectActivity(BatchBeldeVexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    BatchBeldeVexActivityInjector.injectSpecimenItems(instance, specimenItemsProvider.get());
    BatchBeldeVexActivityInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  /**
   * Throws NullPointerException if the AppComponent returns null for the error handler or the
   * application.
   */
  private BatchBeldeVexPresenter injectPresenter(BatchBeldeVexPresenter instance) {
    BatchBeldeVexPresenterInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    BatchBeldeVexPresenterInjector.injectApplication(
        instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
    BatchBeldeVexPresenterInjector.injectSpecimenItems(instance, specimenItemsProvider.get());
    return instance;
  }

  private static final class Builder implements BatchBeldeVexComponent.Builder {
    private BeldeVexView module;

    private AppComponent appComponent;

    @Override
    public BatchBeldeVexComponent build() {
      // Throws IllegalStateException naming the missing type if module() or appComponent() was
      // never called; the module is checked first.
      Preconditions.checkBuilderRequirement(module, BeldeVexView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBatchBeldeVexComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException instead of later in build(); a second
      // call replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BeldeVexView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Queries the AppComponent on every call instead of caching the result, and turns a null
      // result into a NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
