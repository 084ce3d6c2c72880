package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxModel;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxPresenter;

import specimen.SpecimenBoxModelFactory;
import specimen.SpecimenBoxPresenterFactory;
import specimen.SyviMexContractView;
import app.injection2.SyviMexAdapterProvider;
import app.injection2.SyviMexItemListProvider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SpecimenBoxActivity. Unlike the transfer components, the presenter takes no
 * Application, so there is no application provider.
 */
public final class SpecimenBoxComponentImpl implements SpecimenBoxComponent {
  private xn.a_2<SpecimenBoxModel> model;

  private xn.a_2<SyviMexContractView> view;

  private xn.a_2<RxErrorHandler> rxErrorHandler;

  private xn.a_2<SpecimenBoxPresenter> presenter;

  private xn.a_2<List<SyviMexItem>> items;

  private xn.a_2<SyviMexAdapter> adapter;

  private xn.a_2<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final SpecimenBoxComponentImpl specimenBoxComponentImpl = this;

  public static SpecimenBoxComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SyviMexContractView viewParam) {
    // Needed first, since the model on the next line is created from it.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.model = rn.a_2.b(SpecimenBoxModelFactory.create(repositoryManager));
    this.view = rn.c_2.a(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // The model, view and error handler providers must already be assigned when this factory is
    // called.
    this.presenter =
        rn.a_2.b(
            SpecimenBoxPresenterFactory.create(
                model,
                view,
                rxErrorHandler));
    this.items = rn.a_2.b(SyviMexItemListProvider.getInstance());
    // Built from the items field assigned just above. The activity later receives both from these
    // same fields.
    this.adapter = rn.a_2.b(SyviMexAdapterProvider.create(
        view,
        items));
  }

  /**
   * The presenter is injected through the base class before the items and the adapter.
   */
  private SpecimenBoxActivity injectActivity(SpecimenBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    SpecimenBoxActivity_MembersInjector.injectDeliverItems(instance,items.get());
    SpecimenBoxActivity_MembersInjector.injectAdapter(instance,adapter.get());
    return instance;
  }


  @Override
  public void inject(SpecimenBoxActivity activity) {
    injectActivity(activity);
  }


  /**
   * Fetches the handler from the AppComponent on each call and stores nothing.
   */
  private static final class RxErrorHandlerProvider implements xn.a_2<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return rn.d_2.d(appComponent.rxErrorHandler());
    }
  }

  private static final class RepositoryManagerProvider implements xn.a_2<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return rn.d_2.d(appComponent.repositoryManager());
    }
  }

  /**
   * component() and module() must both be set. build() checks them before constructing.
   */
  private static final class Builder implements SpecimenBoxComponent.Builder {
    private AppComponent appComponent;

    private SyviMexContractView view;

    @Override
    public SpecimenBoxComponent build() {
      // This check runs before the constructor, so initialize never sees a missing view or
      // AppComponent.
      rn.d_2.a(view, SyviMexContractView.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new SpecimenBoxComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      this.appComponent = rn.d_2.b(appComponentParam);
      return this;
    }

    @Override
    public Builder module(SyviMexContractView viewParam) {
      this.view = rn.d_2.b(viewParam);
      return this;
    }
  }

  private SpecimenBoxComponentImpl(AppComponent appComponentParam,
      SyviMexContractView viewParam) {
    initialize(appComponentParam,viewParam);
  }
}
