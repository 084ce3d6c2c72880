/*
 * Builds and injects the dependencies of ContainersDistActivity from an AppComponent and a
 * SpecimenDistributeView. initialize creates the providers once: a cached model, two cached
 * specimen lists, and two cached ContainersDistAdapter instances, each built from its own list and
 * the shared view. Each inject call creates a new ContainersDistPresenter, then sets the first
 * list and adapter and the second list and adapter on the activity. The presenter takes only the
 * error handler from the AppComponent, not the application.
 */
package app.injection.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.ContainersDistAdapter;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistActivity;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistModel;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistPresenter;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistPresenterFactory;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistPresenterMembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import lab.di.ContainersDistAdapterAltFactory;
import lab.di.ContainersDistAdapterFactory;
import lab.di.ContainersItemsAltFactory;
import lab.di.ContainersItemsFactory;

import app.lab.ContainersDistModelFactory;
import app.lab.SpecimenDistributeView;

@SuppressWarnings("unchecked")
public final class DaggerContainersDistComponent implements ContainersDistComponent {
  /**
   * Draws from the AppComponent and is used only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ContainersDistModel> modelProvider;

  private Provider<List<SpecimenItem>> specimenItemsProvider;

  private Provider<SpecimenDistributeView> moduleProvider;

  /**
   * Paired with specimenItemsProvider; the adapter and the activity's first list come from the
   * same cached list.
   */
  private Provider<ContainersDistAdapter> adapterProvider;

  /**
   * Made by a separate factory with its own cache, so it feeds the second list and
   * adapterListProvider rather than the first pair.
   */
  private Provider<List<SpecimenItem>> specimenItemsListProvider;

  private Provider<ContainersDistAdapter> adapterListProvider;

  /**
   * Kept so createPresenter can pass the view without going through moduleProvider.
   */
  private final SpecimenDistributeView module;

  private final AppComponent appComponent;

  private DaggerContainersDistComponent(
      AppComponent appComponentParam, SpecimenDistributeView moduleParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static ContainersDistComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on each call, from the shared model and the view, and receives only
   * the error handler.
   */
  private ContainersDistPresenter createPresenter() {
    return injectPresenter(ContainersDistPresenterFactory.newInstance(modelProvider.get(), module));
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, SpecimenDistributeView moduleParam) {

    // Each factory captures the providers given to it, so inputs are assigned before the providers
    // built from them.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    // DoubleCheck memoizes the model, so every presenter this component creates shares one
    // ContainersDistModel.
    this.modelProvider =
        DoubleCheck.provider(
            ContainersDistModelFactory.create(repositoryManagerProvider));
    this.specimenItemsProvider = DoubleCheck.provider(ContainersItemsFactory.getInstance());
    // Wraps the builder-checked view so both adapter factories get the same object through a
    // Provider.
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.adapterProvider =
        DoubleCheck.provider(
            ContainersDistAdapterFactory.create(specimenItemsProvider, moduleProvider));
    this.specimenItemsListProvider = DoubleCheck.provider(ContainersItemsAltFactory.getInstance());
    this.adapterListProvider = DoubleCheck.provider(ContainersDistAdapterAltFactory.create(specimenItemsListProvider, moduleProvider));
  }

  @Override
  public void inject(ContainersDistActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first, then each list before its adapter; DoubleCheck guarantees each
   * adapter's list is the very instance the activity holds.
   */
  private ContainersDistActivity injectActivity(ContainersDistActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    ContainersDistActivityMembersInjector.injectSamplingedList(
        instance, specimenItemsProvider.get());
    ContainersDistActivityMembersInjector.injectAdapter(
        instance, adapterProvider.get());
    ContainersDistActivityMembersInjector.injectSecondList(
        instance, specimenItemsListProvider.get());
    ContainersDistActivityMembersInjector.injectSecondAdapter(
        instance, adapterListProvider.get());
    return instance;
  }

  /**
   * Throws NullPointerException if the AppComponent's error handler is null; nothing else is
   * injected into this presenter.
   */
  private ContainersDistPresenter injectPresenter(ContainersDistPresenter instance) {
    ContainersDistPresenterMembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  private static final class Builder implements ContainersDistComponent.Builder {
    private SpecimenDistributeView module;

    private AppComponent appComponent;

    @Override
    public ContainersDistComponent build() {
      // Throws IllegalStateException naming the missing type if module() or appComponent() was
      // never called; the module is checked first.
      Preconditions.checkBuilderRequirement(module, SpecimenDistributeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContainersDistComponent(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException; a later call replaces the stored
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(SpecimenDistributeView module) {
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
      // Queries the AppComponent on every call without caching; a null result is turned into a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
