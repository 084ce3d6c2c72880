/*
 * Builds and injects the dependencies of QuanoRoDetailActivity from an AppComponent and a
 * QuanoRoPersonnelView. Unlike a component that creates a presenter per injection, this one builds
 * its presenter through a DoubleCheck provider, so every inject call on one component hands out
 * the same QuanoRoDetailPresenter. The presenter's factory gets the model, the view, the error
 * handler and the application as providers. The AppComponent and the view are held only inside
 * those providers, not as fields. The activity also receives a cached personnel list and a
 * QuanoRoPersonAdapter built from the view and that same list.
 */
package app.injection.activity;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;
import com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailActivity;
import com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailModel;
import com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailPresenter;
import com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailPresenter_Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import quanoro.QuanoRoDetailModelProvider;
import quanoro.QuanoRoPersonnelView;

import app.adapter2.QuanoRoPersonAdapter;

import lab.di.QuanoRoPersonnelFactory;
import lab.di.QuanoRoPersonnelListFactory;

@SuppressWarnings("unchecked")
public final class DaggerQuanoRoDetailComponent implements QuanoRoDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuanoRoDetailModel> modelProvider;

  private Provider<QuanoRoPersonnelView> moduleProvider;

  /**
   * Read lazily through the AppComponent; only the presenter factory uses it.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<QuanoRoDetailPresenter>
      quanoRoDetailPresenterProvider;

  /**
   * Cached per component; the activity and the adapter factory both draw this same list instance.
   */
  private Provider<List<QuanoRoPersonnelBean>> specimenListProvider;

  /**
   * Despite its name, it yields the QuanoRoPersonAdapter that injectQuanoRoDetailActivity sets as
   * the activity's adapter.
   */
  private Provider<QuanoRoPersonAdapter> viewModelProvider;

  /**
   * Stores nothing directly: initialize captures the AppComponent and the view inside the
   * providers.
   */
  private DaggerQuanoRoDetailComponent(
      AppComponent appComponentParam, QuanoRoPersonnelView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static QuanoRoDetailComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, QuanoRoPersonnelView viewParam) {

    // Each factory captures the providers passed to it, so inputs are assigned before the
    // providers that use them; the presenter and adapter lines must stay after their inputs.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    this.modelProvider =
        DoubleCheck.provider(
            QuanoRoDetailModelProvider.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider =
        new ApplicationProvider(appComponentParam);
    // Memoized, so the first get() builds the presenter and every later injection through this
    // component reuses it.
    this.quanoRoDetailPresenterProvider =
        DoubleCheck.provider(
            QuanoRoDetailPresenter_Factory.create(
                (Provider) modelProvider, moduleProvider, rxErrorHandlerProvider, applicationProvider));
    this.specimenListProvider = DoubleCheck.provider(QuanoRoPersonnelListFactory.getInstance());
    // Takes the view provider and the cached list provider, so the adapter and the activity share
    // one personnel list.
    this.viewModelProvider = DoubleCheck.provider(QuanoRoPersonnelFactory.create(moduleProvider, specimenListProvider));
  }

  @Override
  public void inject(QuanoRoDetailActivity activity) {
    injectQuanoRoDetailActivity(activity);
  }

  /**
   * Asks for the presenter, list and adapter in that order; all three are cached, so repeated
   * calls return the same objects.
   */
  private QuanoRoDetailActivity injectQuanoRoDetailActivity(
      QuanoRoDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, quanoRoDetailPresenterProvider.get());
    com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailActivity_MembersInjector.injectPersonnelList(instance, specimenListProvider.get());
    com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailActivity_MembersInjector.injectAdapter(instance, viewModelProvider.get());
    return instance;
  }

  private static final class Builder implements QuanoRoDetailComponentBuilder {
    private QuanoRoPersonnelView view;

    private AppComponent appComponent;

    @Override
    public QuanoRoDetailComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called; the view is checked first.
      Preconditions.checkBuilderRequirement(view, QuanoRoPersonnelView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuanoRoDetailComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException; a second call overwrites the
      // stored value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(QuanoRoPersonnelView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on every call and turns a null result into a NullPointerException.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.application());
    }
  }

  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries the AppComponent on every call without caching; a null result becomes a
     * NullPointerException.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.rxErrorHandler());
    }
  }

  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Supplies the repository manager to the model factory, fetched fresh from the AppComponent on
     * each get(); a null result raises NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.repositoryManager());
    }
  }
}
