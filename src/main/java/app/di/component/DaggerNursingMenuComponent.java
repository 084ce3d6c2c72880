/*
 * Builds the objects for NursingMenuActivity from an app component and the CytaNexView imported
 * from the nursing package. The repository manager feeds a memoized NursingMenuModel. The model,
 * view and error handler feed a memoized NursingMenuPresenter, which is given no menu list. A
 * memoized list of NursingMenuBean and the view feed the memoized menu adapter. inject gives the
 * activity the presenter, the list and the adapter, and the adapter factory draws on the same list
 * provider the activity reads.
 */
package app.di.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.NursingMenuAdapter;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuActivity;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuModel;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuPresenter;
import com.drarodor.mobilenurse_library.mvp.assess.menu.NursingMenuPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import di.nursing.NursingMenuAdapterFactory;
import di.nursing.NursingMenuListFactory;
import nursing.NursingMenuModelFactory;
import nursing.CytaNexView;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNursingMenuComponent implements NursingMenuComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<NursingMenuModel> nursingMenuModelProvider;

  private Provider<CytaNexView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<NursingMenuPresenter> presenterProvider;

  private Provider<List<NursingMenuBean>> nursingMenuListProvider;

  private Provider<NursingMenuAdapter> adapterProvider;

  private final DaggerNursingMenuComponent component = this;

  /**
   * Both inputs have already passed the builder's checks. Objects are created lazily on the first
   * get.
   */
  private DaggerNursingMenuComponent(AppComponent appComponent, CytaNexView view) {
    initialize(appComponent, view);
  }

  public static NursingMenuComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final CytaNexView view) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(appComponent);
    this.nursingMenuModelProvider =
        DoubleCheck.provider(NursingMenuModelFactory.create(this.repositoryManagerProvider));

    this.viewProvider = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(appComponent);

    // The presenter takes model, view and error handler in that order, and the menu list is not
    // among them. Memoizing it gives one presenter per component instance.
    this.presenterProvider =
        DoubleCheck.provider(
            NursingMenuPresenter_Factory.create((Provider)
                this.nursingMenuModelProvider, this.viewProvider, this.rxErrorHandlerProvider));

    // Memoized: one menu list per component, shared by the adapter provider and the activity's
    // injected menus.
    this.nursingMenuListProvider =
        DoubleCheck.provider(NursingMenuListFactory.create());

    this.adapterProvider =
        DoubleCheck.provider(
            NursingMenuAdapterFactory.create(this.viewProvider, this.nursingMenuListProvider));
  }

  @Override
  public void inject(NursingMenuActivity activity) {
    injectNursingMenuActivity(activity);
  }

  /**
   * The presenter is fetched first, then the menu list, then the adapter. All three are memoized,
   * so a second activity injected through this component receives the same objects.
   */
  private NursingMenuActivity injectNursingMenuActivity(NursingMenuActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    NursingMenuActivity_MembersInjector.injectMenus(instance, nursingMenuListProvider.get());
    NursingMenuActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static final class Builder implements NursingMenuComponent.Builder {
    private CytaNexView view;

    private AppComponent appComponent;

    @Override
    public Builder view(CytaNexView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NursingMenuComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set. Null was already rejected by the setters.
      Preconditions.checkBuilderRequirement(view, CytaNexView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNursingMenuComponent(appComponent, view);
    }
  }

  /**
   * Each get calls the app component for its repository manager and throws NullPointerException on
   * a null result.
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
   * The app component's error handler is read on each get and must be non-null. The presenter
   * factory is its only consumer.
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
