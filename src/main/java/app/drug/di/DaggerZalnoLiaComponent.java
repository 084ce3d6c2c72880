/*
 * Connects the ZalnoLiaActivity to a presenter, an item list and a ZalnoLiaAdapter. The builder
 * takes the AppComponent and a ZalnoLiaViewContract, and the constructor turns them into
 * providers. The model is stored under ZalnoLiaModelContract and passed with the view, error
 * handler and Application into the presenter. The list and adapter go only to the adapter factory
 * and to the activity. Model, presenter, list and adapter are cached with DoubleCheck, so each
 * exists once per component and only after its first request.
 */
package app.drug.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.custom.adapter.drug.ZalnoLiaAdapter;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaActivity;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaModel;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaPresenter;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaPresenter_Factory;

import app.drug.di2.ZalnoLiaAdapterFactory;
import app.drug.di2.ZalnoLiaItemListFactory;
import drug.check.ZalnoLiaModelContract;
import drug.check.ZalnoLiaModelFactory;
import drug.check.ZalnoLiaViewContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZalnoLiaComponent implements ZalnoLiaComponent {
  private javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<ZalnoLiaModelContract> modelProvider;

  private javax.inject.Provider<ZalnoLiaViewContract> viewProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ZalnoLiaPresenter> presenterProvider;

  private javax.inject.Provider<List<DrugItem>> itemsProvider;

  private javax.inject.Provider<ZalnoLiaAdapter> adapterProvider;

  private final DaggerZalnoLiaComponent zalnoLiaComponent = this;

  private DaggerZalnoLiaComponent(AppComponent appComponentParam,
      ZalnoLiaViewContract viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Each call returns a new builder. view(...) and appComponent(...) must both be set before
   * build().
   */
  public static ZalnoLiaComponent.ZalnoLiaComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. A factory keeps the provider it was given, so the
   * presenter line needs modelProvider and viewProvider filled first, and the adapter line needs
   * itemsProvider filled first.
   */
  private void initialize(final AppComponent appComponentParam,
      final ZalnoLiaViewContract viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The model factory is cached and then stored as a ZalnoLiaModelContract provider. The
    // presenter factory receives that contract-typed provider.
    this.modelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) ZalnoLiaModelFactory.create(repositoryManagerProvider));
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The presenter gets the model, view, error handler and Application, but not the item list or
    // adapter. This component never passes those to the presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(ZalnoLiaPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    this.itemsProvider = dagger.internal.DoubleCheck.provider(ZalnoLiaItemListFactory.getInstance());
    // The adapter factory receives the cached items provider, so any list it reads is the same
    // instance the activity receives.
    this.adapterProvider = dagger.internal.DoubleCheck.provider(ZalnoLiaAdapterFactory.create(viewProvider, itemsProvider));
  }

  @Override
  public void inject(ZalnoLiaActivity activity) {
    injectActivity(activity);

  }

  /**
   * The presenter is injected first, then the items and the adapter. Because the adapter and the
   * activity draw from one cached items provider, they share one list. Repeated injects through
   * this component reuse all three objects.
   */
  private ZalnoLiaActivity injectActivity(ZalnoLiaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ZalnoLiaActivity_MembersInjector.injectItems(instance, itemsProvider.get());
    ZalnoLiaActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If the AppComponent returns null, this throws NullPointerException the first time the
      // model is built.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {

    private final AppComponent appComponent;

    RxErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements javax.inject.Provider<Application> {

    private final AppComponent appComponent;

    ApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * Setters reject null with NullPointerException. A repeated call keeps the last value.
   */
  private static final class Builder implements ZalnoLiaComponent.ZalnoLiaComponentBuilder {

    private AppComponent appComponent;

    private ZalnoLiaViewContract module;

    @Override
    public Builder view(ZalnoLiaViewContract module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ZalnoLiaComponent build() {
      // build() checks the view, then the AppComponent, and throws IllegalStateException for the
      // first one missing.
      dagger.internal.Preconditions.checkBuilderRequirement(module, ZalnoLiaViewContract.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerZalnoLiaComponent(appComponent, module);
    }
  }
}
