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
import drug.check.ZalnoLiaModelFactory;
import drug.check.ZalnoLiaViewContract;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the drug check screen. It wires the presenter plus a separate item list and list
 * adapter for the activity.
 */
public final class DaggerZalnoLiaComponent implements ZalnoLiaComponent {
  private xn.a_2<IRepositoryManager> repositoryManagerProvider;

  private xn.a_2<ZalnoLiaModel> modelProvider;

  private xn.a_2<ZalnoLiaViewContract> viewProvider;

  private xn.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private xn.a_2<Application> applicationProvider;

  private xn.a_2<ZalnoLiaPresenter> presenterProvider;

  private xn.a_2<List<DrugItem>> itemsProvider;

  private xn.a_2<ZalnoLiaAdapter> adapterProvider;

  private final DaggerZalnoLiaComponent zalnoLiaComponent = this;

  private DaggerZalnoLiaComponent(AppComponent appComponentParam,
      ZalnoLiaViewContract viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static ZalnoLiaComponent.ZalnoLiaComponentBuilder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final ZalnoLiaViewContract viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.modelProvider = rn.a_2.b(ZalnoLiaModelFactory.create(repositoryManagerProvider));
    this.viewProvider = rn.c_2.a(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The presenter does not take the item list or the adapter, so it can be created before them.
    this.presenterProvider = rn.a_2.b(ZalnoLiaPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider));
    // The items provider must exist before the adapter factory below, which takes it.
    this.itemsProvider = rn.a_2.b(ZalnoLiaItemListFactory.create());
    // The adapter gets the view and the same items provider that is injected into the activity.
    this.adapterProvider = rn.a_2.b(ZalnoLiaAdapterFactory.create(viewProvider, itemsProvider));
  }

  @Override
  public void inject(ZalnoLiaActivity activity) {
    injectActivity(activity);

  }

  /**
   * The presenter, the item list and the adapter are all injected here. The list and the adapter
   * come from the providers that are linked together above.
   */
  private ZalnoLiaActivity injectActivity(ZalnoLiaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ZalnoLiaActivity_MembersInjector.injectDrugItems(instance, itemsProvider.get());
    ZalnoLiaActivity_MembersInjector.injectDrugListAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {

    private final AppComponent appComponent;

    RepositoryManagerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return rn.d_2.d(appComponent.repositoryManager());
    }
  }

  private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {

    private final AppComponent appComponent;

    RxErrorHandlerProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return rn.d_2.d(appComponent.rxErrorHandler());
    }
  }

  private static final class ApplicationProvider implements xn.a_2<Application> {

    private final AppComponent appComponent;

    ApplicationProvider(final AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return rn.d_2.d(appComponent.application());
    }
  }

  /**
   * Builder for the drug check component. Both the view and the AppComponent are passed to the
   * constructor.
   */
  private static final class Builder implements ZalnoLiaComponent.ZalnoLiaComponentBuilder {

    private AppComponent appComponent;

    private ZalnoLiaViewContract module;

    @Override
    public Builder view(ZalnoLiaViewContract module) {
      this.module = rn.d_2.b(module);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = rn.d_2.b(appComponent);
      return this;
    }

    @Override
    public ZalnoLiaComponent build() {
      // Both inputs are checked before the component is constructed.
      rn.d_2.a(module, ZalnoLiaViewContract.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new DaggerZalnoLiaComponent(appComponent, module);
    }
  }
}
