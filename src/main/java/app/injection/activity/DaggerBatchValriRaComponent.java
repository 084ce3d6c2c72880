/*
 * Builds and injects the dependencies of BatchValriRaActivity from an AppComponent and a
 * ValriRaViewContract. Each inject call creates a new presenter and gives the activity two list
 * and adapter pairs: specimenItemsProvider feeds adapterProvider, and specimenItemsListProvider
 * feeds adapterListProvider. Every provider except the presenter's is memoized with DoubleCheck,
 * so repeated injections through one component share the model, both lists and both adapters. The
 * presenter receives the model, the view, the error handler and the application, but no list.
 */
package app.injection.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.BatchValriRaAdapter;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaActivity;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaModel;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaPresenter;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaPresenter_Factory;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaPresenter_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import lab.di.BatchSamplingAdapterAltFactory;
import lab.di.BatchSamplingAdapterFactory;
import lab.di.BatchSamplingItemsAltFactory;
import lab.di.BatchSamplingItemsFactory;

import valrira.BatchValriRaModelFactory;
import valrira.ValriRaViewContract;

@SuppressWarnings("unchecked")
public final class DaggerBatchValriRaComponent implements BatchValriRaComponent {
  /**
   * Draws from the AppComponent and is used only to build the model.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BatchValriRaModel> modelProvider;

  private Provider<List<SpecimenItem>> specimenItemsProvider;

  private Provider<ValriRaViewContract> moduleProvider;

  /**
   * Built from the first list provider and the view provider; it is cached, so every injected
   * activity gets this same adapter.
   */
  private Provider<BatchValriRaAdapter> adapterProvider;

  /**
   * Made by a different factory and cached separately from specimenItemsProvider, so it is the
   * list paired with adapterListProvider rather than with adapterProvider.
   */
  private Provider<List<SpecimenItem>> specimenItemsListProvider;

  private Provider<BatchValriRaAdapter> adapterListProvider;

  /**
   * Kept so createPresenter can pass the view directly; moduleProvider wraps the same object for
   * the adapter factories.
   */
  private final ValriRaViewContract module;

  private final AppComponent appComponent;

  private DaggerBatchValriRaComponent(
      AppComponent appComponentParam, ValriRaViewContract moduleParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static BatchValriRaComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call builds a new presenter from the shared model and the view, then injects
   * its remaining fields.
   */
  private BatchValriRaPresenter createPresenter() {
    return injectPresenter(
        BatchValriRaPresenter_Factory.newPresenter(modelProvider.get(), module));
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, ValriRaViewContract moduleParam) {

    // Each factory captures the providers passed to it, so these assignments must run in
    // dependency order; moving one above its inputs would hand a factory a null provider.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            BatchValriRaModelFactory.create(repositoryManagerProvider));
    this.specimenItemsProvider = DoubleCheck.provider(BatchSamplingItemsFactory.getInstance());
    // Returns the builder-checked view on every get(), letting both adapter factories share it.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.adapterProvider =
        DoubleCheck.provider(BatchSamplingAdapterFactory.create(specimenItemsProvider, moduleProvider));
    this.specimenItemsListProvider = DoubleCheck.provider(BatchSamplingItemsAltFactory.getInstance());
    // Shares moduleProvider with adapterProvider, so both adapters see the same view while holding
    // different lists.
    this.adapterListProvider = DoubleCheck.provider(BatchSamplingAdapterAltFactory.create(specimenItemsListProvider, moduleProvider));
  }

  @Override
  public void inject(BatchValriRaActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first, then each list is injected before its adapter; because of
   * DoubleCheck, the list the activity holds is the one its adapter's factory was given.
   */
  private BatchValriRaActivity injectActivity(BatchValriRaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    BatchValriRaActivity_MembersInjector.injectSpecimenList(instance, specimenItemsProvider.get());
    BatchValriRaActivity_MembersInjector.injectBatchAdapter(instance, adapterProvider.get());
    BatchValriRaActivity_MembersInjector.injectUnSamplingList(instance, specimenItemsListProvider.get());
    BatchValriRaActivity_MembersInjector.injectUnSamplingAdapter(instance, adapterListProvider.get());
    return instance;
  }

  /**
   * Throws NullPointerException if the AppComponent returns null for the error handler or the
   * application.
   */
  private BatchValriRaPresenter injectPresenter(BatchValriRaPresenter instance) {
    BatchValriRaPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    BatchValriRaPresenter_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
    return instance;
  }

  private static final class Builder implements BatchValriRaComponent.Builder {
    private ValriRaViewContract module;

    private AppComponent appComponent;

    @Override
    public BatchValriRaComponent build() {
      // Throws IllegalStateException naming the missing type if module() or appComponent() was
      // never set; the module is checked before the AppComponent.
      Preconditions.checkBuilderRequirement(module, ValriRaViewContract.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBatchValriRaComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException; calling it again overwrites the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(ValriRaViewContract module) {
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
      // Asks the AppComponent on every call without caching; a null result becomes a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
