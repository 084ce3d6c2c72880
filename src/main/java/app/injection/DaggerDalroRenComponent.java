/*
 * Wires the dependencies of a DalroRenFragment for one fragment-scoped component. A caller goes
 * through builder(), passing a DalroRenView and an AppComponent, and the constructor runs
 * initialize, which links the providers in dependency order. inject then pulls a presenter, a
 * filter statistics list, a soldevik list, a bed-label query and an adapter from those providers
 * and sets each one on the fragment. The same view instance feeds both the presenter and the
 * adapter. The repository manager, the Application and the error handler are read from
 * AppComponent through small wrapper providers that cache nothing.
 */
package app.injection;

import android.app.Application;

import com.drarodor.arms.base.BaseFragment_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.SoldevikAdapter;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenFragment;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenFragmentMembersInjector;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenModel;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import app.di.provider.BedLabelAndSickedQueryProvider;
import app.di.provider.FilterStatisticsListProvider;
import app.di.provider.FragmentDalroRenProvider;
import app.di.provider.SoldevikAdapterFactory;
import app.dalroren.DalroRenModelFactory;
import app.dalroren.DalroRenPresenterFactory;
import app.dalroren.DalroRenView;

import javax.inject.Provider;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for DalroRenFragment. Each instance holds its own scoped objects, so a new
 * component gives a fresh presenter, model, lists, query and adapter.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDalroRenComponent implements DalroRenComponent {
  // Not cached here: every get() goes back to appComponent.repositoryManager(), so any sharing of
  // that object depends on AppComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DalroRenModel> dalroRenModelProvider;

  // Wraps the view given to the builder, and every get() returns that same object, so the
  // presenter factory and the adapter factory receive one view.
  private Provider<DalroRenView> dalroRenModule;

  // Cached per component, and the presenter factory receives this same provider, so any list the
  // presenter reads from it is the object injected into the fragment.
  private Provider<List<FilterStatisticsBean>> filterStatisticsListProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DalroRenPresenter> dalroRenPresenterProvider;

  private Provider<List<Soldevik>> dalroRenProvider;

  private Provider<BedLabelAndSickedListQuery> bedLabelAndSickedListQueryProvider;

  private Provider<SoldevikAdapter> soldevikAdapterProvider;

  private final DaggerDalroRenComponent dalroRenComponent = this;

  // Private, so a component comes only from Builder.build(), which has already checked that both
  // arguments were set.
  private DaggerDalroRenComponent(AppComponent appComponent, DalroRenView dalroRenModuleParam) {
    initialize(appComponent, dalroRenModuleParam);
  }

  public static DalroRenComponent.Builder builder() {
    return new Builder();
  }

  // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
  private void initialize(final AppComponent appComponent, final DalroRenView dalroRenModuleParam) {
    // Each field must be assigned before a later factory receives it, because Java passes the
    // field's current value; moving this line below the model line would give DalroRenModelFactory
    // a null provider.
    this.repositoryManagerProvider =
        new Factory2_RepositoryManagerProvider(appComponent);
    this.dalroRenModelProvider =
        DoubleCheck.provider(
            DalroRenModelFactory.create(repositoryManagerProvider));
    this.dalroRenModule =
        InstanceFactory.create(dalroRenModuleParam);
    this.filterStatisticsListProvider =
        DoubleCheck.provider(FilterStatisticsListProvider.create());
    this.applicationProvider =
        new Factory2_ApplicationProvider(appComponent);
    this.rxErrorHandlerProvider =
        new Factory2_RxErrorHandlerProvider(appComponent);
    // Placed after the model, view, list, application and error-handler assignments so that none
    // of the five providers passed here is still null.
    this.dalroRenPresenterProvider =
        DoubleCheck.provider(
            DalroRenPresenterFactory.create(
                (Provider) dalroRenModelProvider,
                dalroRenModule,
                filterStatisticsListProvider,
                applicationProvider,
                rxErrorHandlerProvider));
    this.dalroRenProvider =
        DoubleCheck.provider(FragmentDalroRenProvider.create());
    this.bedLabelAndSickedListQueryProvider =
        DoubleCheck.provider(BedLabelAndSickedQueryProvider.create());
    // Shares dalroRenProvider with the fragment, so the adapter and the injected soldevik list
    // are one cached list object.
    this.soldevikAdapterProvider =
        DoubleCheck.provider(
            SoldevikAdapterFactory.create(dalroRenModule, dalroRenProvider));
  }

  // Example: two fragments injected by one component receive the same presenter, lists, query and
  // adapter objects, while a second build() gives a completely new set.
  @Override
  public void inject(DalroRenFragment dalroRenFragment) {
    injectDalroRenFragment(dalroRenFragment);
  }

  // Calls get() on each provider in turn; the first inject creates each cached object and later
  // calls return it, and inject ignores the returned instance.
  private DalroRenFragment injectDalroRenFragment(DalroRenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, (DalroRenPresenter) dalroRenPresenterProvider.get());
    DalroRenFragmentMembersInjector.injectFilterStatisticsList(
        instance, filterStatisticsListProvider.get());
    DalroRenFragmentMembersInjector.injectDalroRen(instance, dalroRenProvider.get());
    DalroRenFragmentMembersInjector.injectQuery(
        instance, bedLabelAndSickedListQueryProvider.get());
    DalroRenFragmentMembersInjector.injectAdapter(instance, soldevikAdapterProvider.get());
    return instance;
  }

  // The setters throw a NullPointerException on null at once, and a setter called twice keeps its
  // last value. Each build() makes a new component with its own cached objects.
  private static final class Builder implements DalroRenComponent.Builder {
    private DalroRenView dalroRenModule;

    private AppComponent appComponent;

    @Override
    public Builder dalroRenModule(DalroRenView dalroRenModule) {
      this.dalroRenModule = Preconditions.checkNotNull(dalroRenModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DalroRenComponent build() {
      // Throws IllegalStateException naming DalroRenView when dalroRenModule was not set.
      Preconditions.checkBuilderRequirement(dalroRenModule, DalroRenView.class);
      // Also throws IllegalStateException, naming AppComponent, when appComponent(...) was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDalroRenComponent(appComponent, dalroRenModule);
    }
  }

  // Asks appComponent on every get() and throws a NullPointerException if it returns null, because
  // the binding is not nullable.
  private static final class Factory2_RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Factory2_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.repositoryManager());
    }
  }

  // Follows the same pattern for the error handler: one call to appComponent.rxErrorHandler() per
  // get(), with a null check and nothing cached.
  private static final class Factory2_RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Factory2_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.rxErrorHandler());
    }
  }

  // Follows the same pattern for the Application: a fresh call to appComponent.application() on
  // each get(), checked for null.
  private static final class Factory2_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Factory2_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(
          appComponent.application());
    }
  }
}
