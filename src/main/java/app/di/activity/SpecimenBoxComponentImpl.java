/*
 * Wires a SpecimenBoxActivity with a presenter, a list of SyviMexItem and a SyviMexAdapter over
 * that list. A builder collects an AppComponent and a SyviMexContractView, build rejects a missing
 * one, and the private constructor fills every provider field in an order where inputs come before
 * their users. The presenter is made from the model, view and error handler only, so no
 * Application is read from the AppComponent. inject copies presenter, items and adapter into the
 * activity from those fields.
 */
package app.di.activity;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxActivityMembersInjector;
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
 * Keeps no state beyond the provider fields; all of them are set once by initialize and never
 * reassigned.
 */
public final class SpecimenBoxComponentImpl implements SpecimenBoxComponent {
  private javax.inject.Provider<SpecimenBoxModel> model;

  private javax.inject.Provider<SyviMexContractView> view;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  private javax.inject.Provider<SpecimenBoxPresenter> presenter;

  /**
   * Memoized, so inject and the adapter factory share one list for this component.
   */
  private javax.inject.Provider<List<SyviMexItem>> items;

  private javax.inject.Provider<SyviMexAdapter> adapter;

  private javax.inject.Provider<IRepositoryManager> repositoryManager;

  // Reference to this component instance.
  private final SpecimenBoxComponentImpl specimenBoxComponentImpl = this;

  public static SpecimenBoxComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final SyviMexContractView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    // Comes after repositoryManager because the factory takes that field's value at this call.
    this.model = dagger.internal.DoubleCheck.provider(SpecimenBoxModelFactory.create(repositoryManager));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    // Model goes in as a raw Provider; presenter is memoized, so the factory is asked once at
    // most.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            SpecimenBoxPresenterFactory.create(
                (javax.inject.Provider) model,
                view,
                rxErrorHandler));
    this.items = dagger.internal.DoubleCheck.provider(SyviMexItemListProvider.getInstance());
    // Built over view and items, both already assigned; the adapter itself is memoized.
    this.adapter = dagger.internal.DoubleCheck.provider(SyviMexAdapterProvider.create(
        view,
        items));
  }

  private SpecimenBoxActivity injectActivity(SpecimenBoxActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    // items.get returns the memoized list, so a second inject on this component receives the same
    // list.
    SpecimenBoxActivityMembersInjector.injectDeliverItems(instance,items.get());
    SpecimenBoxActivityMembersInjector.injectAdapter(instance,adapter.get());
    return instance;
  }


  @Override
  public void inject(SpecimenBoxActivity activity) {
    injectActivity(activity);
  }


  private static final class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Fails with NullPointerException if the AppComponent returns null for the error handler.
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler());
    }
  }

  private static final class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.repositoryManager());
    }
  }

  private static final class Builder implements SpecimenBoxComponent.Builder {
    private AppComponent appComponent;

    private SyviMexContractView view;

    @Override
    public SpecimenBoxComponent build() {
      // View first: a builder with neither value set fails naming SyviMexContractView.
      dagger.internal.Preconditions.checkBuilderRequirement(view, SyviMexContractView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SpecimenBoxComponentImpl(appComponent, view);
    }

    @Override
    public Builder component(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public Builder module(SyviMexContractView viewParam) {
      // Null is refused right here, so build only catches a module call that never happened.
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }
  }

  private SpecimenBoxComponentImpl(AppComponent appComponentParam,
      SyviMexContractView viewParam) {
    initialize(appComponentParam,viewParam);
  }
}
