/*
 * Builds QuaviRenListActivity's object graph from an AppComponent and a QuaviRenListView.
 * initialize creates lazy AppComponent-backed providers, a cached model, and two cached bed-group
 * lists, each feeding its own cached adapter, then hands all of them to the presenter factory.
 * inject sets the presenter and then both list-and-adapter pairs on the activity, so the same
 * cached list instances reach the adapter factories, the presenter factory and the activity
 * fields.
 */
package app.quaviren.di;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.custom.adapter.resp_group.QuaviRenAdapter;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListActivity;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListModel;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListPresenter;

import di.quaviren.EmptyQuaviRenListFactory;
import di.quaviren.QuaviRenAdapterFactory;
import di.quaviren.QuaviRenListFactory;
import di.quaviren.SecondQuaviRenAdapterFactory;

import java.util.List;

import lf.QuaviRenListModelProvider;
import lf.QuaviRenListPresenterProvider;
import lf.QuaviRenListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for QuaviRenListActivity; it builds two separate list/adapter pairs, each cached once
 * per component.
 */
public final class DaggerQuaviRenListComponent implements QuaviRenListComponent {
  private final DaggerQuaviRenListComponent self = this;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<QuaviRenListView> view;

  private Provider<QuaviRenListModel> quaviRenListModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * First cached list, from EmptyQuaviRenListFactory; it has the same element type as the second
   * list, so only the field chosen decides which list reaches each consumer.
   */
  private Provider<List<NurResBedGroup>> bedGroupListProvider;

  /**
   * Cached adapter whose factory reads the first list provider.
   */
  private Provider<QuaviRenAdapter> bedGroupAdapterProvider;

  /**
   * Second cached list, from QuaviRenListFactory, kept in its own provider.
   */
  private Provider<List<NurResBedGroup>> bedGroupListProvider2;

  /**
   * Cached adapter whose factory reads the second list provider.
   */
  private Provider<QuaviRenAdapter> bedGroupAdapterProvider2;

  private Provider<QuaviRenListPresenter> presenterProvider;

  private DaggerQuaviRenListComponent(AppComponent appComponent, QuaviRenListView quaviRenListView) {
    initialize(appComponent, quaviRenListView);
  }

  public static QuaviRenListComponentBuilder builder() {
    return new QuaviRenListBuilder();
  }

  /**
   * Providers must be assigned before they are used as create arguments, since each create
   * captures the field value at that moment; both lists must exist before their adapters, and all
   * five presenter inputs before the presenter.
   */
  private void initialize(final AppComponent appComponent,
      QuaviRenListView quaviRenListView) {
    // Unscoped; only the cached model provider reads it, so the model gets its manager once.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.quaviRenListModelProvider = DoubleCheck.provider(QuaviRenListModelProvider.create(repositoryManagerProvider));
    // Constant provider around the builder's view, shared by both adapter factories and the
    // presenter factory.
    this.view = InstanceFactory.create(quaviRenListView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    // First pair: this list comes from EmptyQuaviRenListFactory and goes only to the adapter from
    // SecondQuaviRenAdapterFactory.
    this.bedGroupListProvider = DoubleCheck.provider(EmptyQuaviRenListFactory.create());
    this.bedGroupAdapterProvider = DoubleCheck.provider(SecondQuaviRenAdapterFactory.create(view, bedGroupListProvider));
    // Second pair: a distinct cached list from QuaviRenListFactory, paired with the
    // QuaviRenAdapterFactory adapter; keep the two pairs from being swapped.
    this.bedGroupListProvider2 = DoubleCheck.provider(QuaviRenListFactory.create());
    this.bedGroupAdapterProvider2 = DoubleCheck.provider(QuaviRenAdapterFactory.create(view, bedGroupListProvider2));
    // Raw Provider cast because the presenter factory takes a different declared model type than
    // QuaviRenListModel; arguments must stay in the pair order shown.
    this.presenterProvider = DoubleCheck.provider(QuaviRenListPresenterProvider.create((Provider) quaviRenListModelProvider, view, rxErrorHandlerProvider, bedGroupListProvider, bedGroupAdapterProvider, bedGroupListProvider2, bedGroupAdapterProvider2));
  }

  /**
   * All providers read here are cached, so repeated inject calls on one component give the same
   * presenter, lists and adapters.
   */
  private QuaviRenListActivity injectActivity(QuaviRenListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The activity's my-fields get the first pair, so this is the same cached list its provider
    // supplies to the SecondQuaviRenAdapterFactory adapter and to the presenter factory.
    com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListActivityInjector.injectMyBedGroups(instance, bedGroupListProvider.get());
    com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListActivityInjector.injectMyAdapter(instance, bedGroupAdapterProvider.get());
    // The all-fields get the second pair, from QuaviRenListFactory and QuaviRenAdapterFactory.
    com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListActivityInjector.injectAllBedGroups(instance, bedGroupListProvider2.get());
    com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListActivityInjector.injectAllAdapter(instance, bedGroupAdapterProvider2.get());
    return instance;
  }

  @Override
  public void inject(QuaviRenListActivity activity) {
    // The return value is ignored; fields are set on the passed activity.
    injectActivity(activity);
  }

  /**
   * Both setters must be called before build; each rejects null immediately, and a repeated call
   * replaces the earlier value.
   */
  private static final class QuaviRenListBuilder implements QuaviRenListComponentBuilder {
    private AppComponent component;

    private QuaviRenListView module;

    @Override
    public QuaviRenListBuilder setComponent(AppComponent appComponent) {
      this.component = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public QuaviRenListBuilder setView(QuaviRenListView quaviRenListView) {
      this.module = Preconditions.checkNotNull(quaviRenListView);
      return this;
    }

    @Override
    public QuaviRenListComponent build() {
      // The view is checked first, so when both are missing the error names QuaviRenListView.
      Preconditions.checkBuilderRequirement(this.module, QuaviRenListView.class);
      Preconditions.checkBuilderRequirement(this.component, AppComponent.class);
      return new DaggerQuaviRenListComponent(component, module);
    }
  }

  /**
   * Fetches from AppComponent on each get and throws if it returns null, instead of passing null
   * on.
   */
  private static final class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullFromComponent(component.repositoryManager());
    }
  }

  /**
   * Same lazy, null-checked delegation, here for the error handler.
   */
  private static final class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullFromComponent(component.rxErrorHandler());
    }
  }
}
