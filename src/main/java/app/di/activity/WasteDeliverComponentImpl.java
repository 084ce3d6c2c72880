/*
 * Wires the presenter of WasteDeliverActivity, its waste specimen list and the adapter over that
 * list. The private constructor runs initialize once. The repository manager from the AppComponent
 * feeds a memoized model, and the model, the WasteDeliverView and the RxErrorHandler feed a
 * memoized presenter. A memoized specimen list and the view feed a memoized adapter.
 * injectWasteDeliverActivity then sets the presenter, specimens and adapter on the activity
 * through the members injectors.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.custom.adapter.WasteDeliverAdapter;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverActivity;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverModel;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.injection2.WasteDeliverAdapterProvider;
import app.injection2.WasteSpecimenListProvider;

import waste.deliver.WasteDeliverModelFactory;
import waste.deliver.WasteDeliverPresenterFactory;
import waste.deliver.WasteDeliverView;

public final class WasteDeliverComponentImpl implements WasteDeliverComponent {
  private final WasteDeliverComponentImpl self = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<WasteDeliverModel> wasteDeliverModelProvider;

  private Provider<WasteDeliverView> moduleProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<WasteDeliverPresenter> wasteDeliverPresenterProvider;

  /**
   * One list per component: DoubleCheck makes the adapter factory and injectSpecimens receive the
   * same List instance.
   */
  private Provider<List<WasteSpecimenBean>> provideWasteSpecimensProvider;

  private Provider<WasteDeliverAdapter> provideAdapterProvider;

  private WasteDeliverComponentImpl(
      AppComponent appComponentParam, WasteDeliverView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static WasteDeliverComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, WasteDeliverView moduleParam) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponentParam);
    // Memoized so the presenter factory and any repeat lookups share one WasteDeliverModel for the
    // life of this component.
    this.wasteDeliverModelProvider =
        DoubleCheck.provider(WasteDeliverModelFactory.create(repositoryManagerProvider));
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponentParam);
    // The raw Provider cast passes the model provider to the factory without its generic type, and
    // the method annotation covers the unchecked warning.
    this.wasteDeliverPresenterProvider =
        DoubleCheck.provider(
            WasteDeliverPresenterFactory.create(
                (Provider) wasteDeliverModelProvider, moduleProvider, rxErrorHandlerProvider));
    this.provideWasteSpecimensProvider =
        DoubleCheck.provider(WasteSpecimenListProvider.getInstance());
    // Set last because it captures both moduleProvider and provideWasteSpecimensProvider as they
    // stand at this call. Either one still being null here would break adapter creation.
    this.provideAdapterProvider =
        DoubleCheck.provider(
            WasteDeliverAdapterProvider.create(moduleProvider, provideWasteSpecimensProvider));
  }

  @Override
  public void inject(WasteDeliverActivity wasteDeliverActivity) {
    injectWasteDeliverActivity(wasteDeliverActivity);
  }

  private WasteDeliverActivity injectWasteDeliverActivity(WasteDeliverActivity instance) {
    // Each get() on these memoized providers returns the object created on the first call, so
    // injecting a second activity with this component would share the presenter, list and adapter.
    BaseActivity_MembersInjector.injectMPresenter(instance, wasteDeliverPresenterProvider.get());
    WasteDeliverActivity_MembersInjector.injectSpecimens(instance, provideWasteSpecimensProvider.get());
    WasteDeliverActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
    return instance;
  }

  private static final class Builder implements WasteDeliverComponent.Builder {
    private WasteDeliverView module;

    private AppComponent appComponent;

    @Override
    public WasteDeliverComponent build() {
      // Rejects with IllegalStateException a build where module or appComponent was never set. The
      // setters already refuse null with NullPointerException.
      Preconditions.checkBuilderRequirement(module, WasteDeliverView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WasteDeliverComponentImpl(appComponent, module);
    }

    @Override
    public Builder module(WasteDeliverView module) {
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
      // No caching here: each call asks the AppComponent again and throws NullPointerException on
      // a null answer.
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
