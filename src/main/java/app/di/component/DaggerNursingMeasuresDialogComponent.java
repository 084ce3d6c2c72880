/*
 * Builds the objects for NursingMeasuresDialogActivity from an app component and a
 * NursingMeasuresView. The repository manager feeds a memoized model. The model, view, Application
 * and error handler, passed in that order, feed a memoized presenter. Separately, a memoized list
 * of NursingMeasuresEntity and the view feed a memoized multiple-choice adapter. inject hands the
 * activity the presenter, the adapter and the list. Because the list provider is memoized, the
 * list object reached through the adapter's provider and the one given to the activity come from
 * the same provider.
 */
package app.di.component;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;
import com.drarodor.mobilenurse_library.mvp.velteza.measures.NursingMeasuresDialogActivity;
import com.drarodor.mobilenurse_library.mvp.velteza.measures.NursingMeasuresDialogActivityInjector;
import com.drarodor.mobilenurse_library.mvp.velteza.measures.NursingMeasuresDialogPresenter;

import app.nursing.measures.NursingMeasuresDialogModelFactory;
import app.nursing.measures.NursingMeasuresDialogPresenterFactory;
import app.nursing.measures.NursingMeasuresModel;
import app.nursing.measures.NursingMeasuresView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.nursing.NursingMeasuresViewAdapterFactory;
import di.nursing.NursingMeasuresViewListFactory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNursingMeasuresDialogComponent implements NursingMeasuresDialogComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NursingMeasuresModel> nursingMeasuresDialogModelProvider;

  private Provider<NursingMeasuresView> viewProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NursingMeasuresDialogPresenter> presenterProvider;

  private Provider<List<NursingMeasuresEntity>> nursingMeasuresListProvider;

  private Provider<MultipleChoiceTextAdapter<NursingMeasuresEntity>> adapterProvider;

  private final DaggerNursingMeasuresDialogComponent component = this;

  /**
   * No dialog objects exist after construction, only the provider chain. They are created on the
   * first get.
   */
  private DaggerNursingMeasuresDialogComponent(
      AppComponent appComponent, NursingMeasuresView view) {
    initialize(appComponent, view);
  }

  public static NursingMeasuresDialogComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final NursingMeasuresView view) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.nursingMeasuresDialogModelProvider = (Provider)
        DoubleCheck.provider(
            NursingMeasuresDialogModelFactory.create(this.repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(view);
    this.applicationProvider =
        new ApplicationProvider(appComponent);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    // Unlike the other components' presenters, this one receives the Application before the error
    // handler, so the arguments must stay in the order this factory expects.
    this.presenterProvider =
        DoubleCheck.provider(
            NursingMeasuresDialogPresenterFactory.create(
                this.nursingMeasuresDialogModelProvider,
                this.viewProvider,
                this.applicationProvider,
                this.rxErrorHandlerProvider));

    // Memoized: one list per component, given both to the adapter factory and directly to the
    // activity.
    this.nursingMeasuresListProvider =
        DoubleCheck.provider(NursingMeasuresViewListFactory.create());

    // Built from the view and the list providers. Memoizing it means one adapter per component.
    this.adapterProvider =
        DoubleCheck.provider(
            NursingMeasuresViewAdapterFactory.create(
                this.viewProvider, this.nursingMeasuresListProvider));
  }

  @Override
  public void inject(NursingMeasuresDialogActivity activity) {
    injectNursingMeasuresDialogActivity(activity);
  }

  /**
   * The adapter is fetched before the list. Since the list provider is memoized, this order does
   * not change which list object results. A second activity injected through the same component
   * gets the same presenter, adapter and list.
   */
  private NursingMeasuresDialogActivity injectNursingMeasuresDialogActivity(
      NursingMeasuresDialogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    NursingMeasuresDialogActivityInjector.injectAdapter(instance, adapterProvider.get());
    NursingMeasuresDialogActivityInjector.injectMeasures(
        instance, nursingMeasuresListProvider.get());
    return instance;
  }

  private static final class Builder implements NursingMeasuresDialogComponent.Builder {
    private NursingMeasuresView view;

    private AppComponent appComponent;

    @Override
    public Builder view(NursingMeasuresView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NursingMeasuresDialogComponent build() {
      // Throws IllegalStateException naming the missing type if either input was never set. The
      // setters throw NullPointerException on null.
      Preconditions.checkBuilderRequirement(view, NursingMeasuresView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNursingMeasuresDialogComponent(appComponent, view);
    }
  }

  /**
   * Each get looks up the app component's repository manager, and a null result throws
   * NullPointerException. Only the model factory receives this provider.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  /**
   * Each get returns the app component's Application and rejects a null result. It is passed only
   * to the presenter factory.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * Each get reads the app component's error handler, which must not be null.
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
}
