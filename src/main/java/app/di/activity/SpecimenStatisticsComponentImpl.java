/*
 * Wires the presenter of SpecimenStatisticsActivity using Dagger's provider types. The Builder
 * collects an AppComponent and a SpecimenStatisticsView, then the private constructor runs
 * initialize once to chain providers. The repository manager feeds the model factory, and the
 * model, the view instance and the RxErrorHandler feed a memoized presenter provider. inject later
 * pulls that presenter into the activity through BaseActivity_MembersInjector. The constructor
 * completes initialize before any caller can reach inject.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsModel;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import nordalin.SpecimenStatisticsModelFactory;
import nordalin.SpecimenStatisticsPresenterFactory;
import nordalin.SpecimenStatisticsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecimenStatisticsComponentImpl implements SpecimenStatisticsComponent {
  private final SpecimenStatisticsComponentImpl self = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so this component adds no caching to the model.
   * Whatever SpecimenStatisticsModelFactory does on each get() applies.
   */
  private Provider<SpecimenStatisticsModel> specimenStatisticsModelProvider;

  private Provider<SpecimenStatisticsView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SpecimenStatisticsPresenter> specimenStatisticsPresenterProvider;

  private SpecimenStatisticsComponentImpl(
      AppComponent appComponentParam, SpecimenStatisticsView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static SpecimenStatisticsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, SpecimenStatisticsView moduleParam) {
    // Providers are assigned in dependency order. Each one is passed into a factory by reference
    // at the moment of the call, so moving the moduleProvider or rxErrorHandlerProvider assignment
    // after the presenter line would hand the factory null.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.specimenStatisticsModelProvider = SpecimenStatisticsModelFactory.create(repositoryManagerProvider);
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck memoizes the presenter, so every inject on this component instance receives the
    // same presenter. The raw Provider cast drops the model provider's generic type to fit the
    // factory's parameter, and the method-level suppression covers the unchecked warning it
    // raises.
    this.specimenStatisticsPresenterProvider =
        DoubleCheck.provider(
            SpecimenStatisticsPresenterFactory.create(
                (javax.inject.Provider) specimenStatisticsModelProvider, moduleProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SpecimenStatisticsActivity specimenStatisticsActivity) {
    injectSpecimenStatisticsActivity(specimenStatisticsActivity);
  }

  private SpecimenStatisticsActivity injectSpecimenStatisticsActivity(
      SpecimenStatisticsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, specimenStatisticsPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements SpecimenStatisticsComponent.Builder {
    private SpecimenStatisticsView module;

    private AppComponent appComponent;

    @Override
    public SpecimenStatisticsComponent build() {
      // Throws IllegalStateException naming the missing type if module or component was never set.
      // Calling a setter twice simply keeps the last value.
      Preconditions.checkBuilderRequirement(module, SpecimenStatisticsView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SpecimenStatisticsComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(SpecimenStatisticsView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder component(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public IRepositoryManager get() {
      // The repository manager is queried from the AppComponent on every get(), with no caching
      // here. checkNotNullFromComponent throws NullPointerException if the AppComponent returns
      // null.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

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
}
