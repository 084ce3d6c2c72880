package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexActivityInjector;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexModel;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexPresenter;

import syvimex.SyviMexModelFactory;
import syvimex.SyviMexPresenterFactory;
import syvimex.SyviMexViewContract;
import app.injection2.SyviMexItemAdapterFactory;
import app.injection2.SyviMexItemListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SyviMexActivity. The providers are set up once in the constructor, and
 * inject only reads them.
 */
public final class SyviMexComponentImpl implements SyviMexComponent {
  private xn.a_2<SyviMexModel> model;

  private xn.a_2<SyviMexViewContract> view;

  private xn.a_2<RxErrorHandler> rxErrorHandler;

  private xn.a_2<SyviMexPresenter> presenter;

  private xn.a_2<List<SyviMexItem>> items;

  private xn.a_2<SyviMexAdapter> adapter;

  private xn.a_2<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final SyviMexComponentImpl syviMexComponentImpl = this;

  public static SyviMexComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SyviMexViewContract viewParam) {
    // Created first because the model factory on the next line depends on it.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.model = rn.a_2.b(SyviMexModelFactory.create(repositoryManager));
    this.view = rn.c_2.a(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // The three inputs are assigned above. This call must stay below them.
    this.presenter =
        rn.a_2.b(
            SyviMexPresenterFactory.create(
                model,
                view,
                rxErrorHandler));
    this.items = rn.a_2.b(SyviMexItemListFactory.getInstance());
    // Uses the items field assigned on line 500, so it must stay after that line.
    this.adapter =
        rn.a_2.b(SyviMexItemAdapterFactory.create(
            view,
            items));
  }

  /**
   * The base class receives the presenter first, then the items and adapter go through this
   * activity's own setters.
   */
  private SyviMexActivity injectActivity(SyviMexActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    SyviMexActivityInjector.setItems(instance,items.get());
    SyviMexActivityInjector.setAdapter(instance,adapter.get());
    return instance;
  }

  @Override
  public void inject(SyviMexActivity activity) {
   injectActivity(activity);
  }

  /**
   * Each get() asks the AppComponent again. Nothing is cached in this class.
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
   * Both fields must be set through component() and module() before build(). A later call replaces
   * the earlier value.
   */
  private static final class Builder implements SyviMexComponent.Builder {
    private AppComponent appComponent;

    private SyviMexViewContract view;

    @Override
    public SyviMexComponent build() {
      // Both inputs are verified here, before any wiring happens in the constructor.
      rn.d_2.a(view, SyviMexViewContract.class);
      rn.d_2.a(appComponent, AppComponent.class);
      return new SyviMexComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      this.appComponent = rn.d_2.b(appComponentParam);
      return this;
    }

    @Override
    public Builder module(SyviMexViewContract viewParam) {
      this.view = rn.d_2.b(viewParam);
      return this;
    }
  }

  private SyviMexComponentImpl(AppComponent appComponentParam,
      SyviMexViewContract viewParam) {
    initialize(appComponentParam,viewParam);
  }
}
