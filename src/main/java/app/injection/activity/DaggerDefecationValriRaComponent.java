/*
 * Builds and injects the dependencies of DefecationValriRaActivity from an AppComponent and a
 * ValriRaView. The builder's view() setter supplies the view, and initialize wires a cached model,
 * a cached specimen list and a cached BatchBeldeVexAdapter built from that list and the view. Each
 * inject call creates a new presenter from the model and the view, then gives the activity the
 * list and the adapter, the latter through injectDialogHelper. The same cached list the adapter
 * factory received is the one the activity gets.
 */
package app.injection.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaActivity;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaModel;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaPresenter;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaPresenter_Factory;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaPresenter_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import lab.di.SamplingLabelAltFactory;
import lab.di.SamplingLabelItemsAltFactory;

import app.mvp.lab.DefecationValriRaModel_Factory;
import app.mvp.lab.ValriRaView;

import specimen.submit.adapter.BatchBeldeVexAdapter;

@SuppressWarnings("unchecked")
public final class DaggerDefecationValriRaComponent implements DefecationValriRaComponent {
  /**
   * Draws from the AppComponent and is read only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DefecationValriRaModel> defecationValriRaModelProvider;

  private Provider<List<SpecimenItem>> specimenItemsProvider;

  private Provider<ValriRaView> moduleProvider;

  /**
   * Despite its name, it yields the BatchBeldeVexAdapter that injectActivity passes to
   * injectDialogHelper.
   */
  private Provider<BatchBeldeVexAdapter> presenterProvider;

  /**
   * Kept for createPresenter; moduleProvider wraps the same view for the adapter factory.
   */
  private final ValriRaView module;

  private final AppComponent appComponent;

  private DaggerDefecationValriRaComponent(
      AppComponent appComponentParam, ValriRaView moduleParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static DefecationValriRaComponent.DefecationValriRaComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Not cached: each call builds a new presenter on the component-wide model, then injects the
   * error handler and application into it.
   */
  private DefecationValriRaPresenter createPresenter() {
    return injectPresenter(
        DefecationValriRaPresenter_Factory.newInstance(
            defecationValriRaModelProvider.get(), module));
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, ValriRaView moduleParam) {

    // Each factory captures the providers passed to it, so inputs are assigned before the
    // providers that depend on them.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    // Memoized with DoubleCheck, so every presenter from this component shares one
    // DefecationValriRaModel.
    this.defecationValriRaModelProvider =
        DoubleCheck.provider(
            DefecationValriRaModel_Factory.create(repositoryManagerProvider));
    this.specimenItemsProvider =
        DoubleCheck.provider(SamplingLabelItemsAltFactory.getInstance());
    // Returns the builder-checked view on every get().
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.presenterProvider =
        DoubleCheck.provider(SamplingLabelAltFactory.create(specimenItemsProvider, moduleProvider));
  }

  @Override
  public void inject(DefecationValriRaActivity activity) {
    injectActivity(activity);
  }

  /**
   * The presenter is set first; the list and the adapter come from cached providers, so repeated
   * injections through one component reuse both.
   */
  private DefecationValriRaActivity injectActivity(DefecationValriRaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    DefecationValriRaActivity_MembersInjector.injectSpecimenItems(instance, specimenItemsProvider.get());
    DefecationValriRaActivity_MembersInjector.injectDialogHelper(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Throws NullPointerException if the AppComponent returns null for the error handler or the
   * application.
   */
  private DefecationValriRaPresenter injectPresenter(DefecationValriRaPresenter instance) {
    DefecationValriRaPresenter_MembersInjector.injectErrorHandler(
        instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    DefecationValriRaPresenter_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNullFromComponent(appComponent.application()));
    return instance;
  }

  /**
   * Uses view() instead of module() to receive the ValriRaView; both setters must be called before
   * build().
   */
  private static final class Builder implements DefecationValriRaComponent.DefecationValriRaComponentBuilder {
    private ValriRaView view;

    private AppComponent appComponent;

    @Override
    public DefecationValriRaComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called; the view is checked first.
      Preconditions.checkBuilderRequirement(view, ValriRaView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDefecationValriRaComponent(appComponent, view);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException; a second call replaces the earlier
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ValriRaView view) {
      this.view = Preconditions.checkNotNull(view);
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
      // Queries the AppComponent on every call without caching; a null result becomes a
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }
}
