/*
 * Wires up the objects a CalveRelListActivity needs. The builder collects the view and the
 * AppComponent, initialize links the providers, and inject hands the activity five values: a
 * presenter, a Conditions list, a ConditionsAdapter, a CalveRel list and a BloodBagListAdapter.
 * DoubleCheck-wrapped providers build one instance per component on first get(). As a result, the
 * Conditions list is shared by the presenter, the ConditionsAdapter and the activity, and the
 * CalveRel list is shared by the BloodBagListAdapter and the activity. Nothing but wrappers exists
 * until inject runs.
 */
package blood.di;

import android.app.Application;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListActivity;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListActivity_MembersInjector;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListModel;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListPresenter;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListPresenter_Factory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.calverel.di.CalveRelListModelProvider;
import app.calverel.di.CalveRelListView;
import app.di.blood.ConditionAdapterProvider;
import app.di.blood.ConditionFilterProvider;
import app.di.blood.ConditionListProvider;
import app.di.blood.DefaultCalveRelListProvider;
import app.adapter3.ConditionsAdapter;
import bloodadapter.BloodBagListAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CalveRelListComponentImpl implements CalveRelListComponent {
  /**
   * Uncached; in this class it is given only to the model provider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Cached, so the model and its repository lookup happen once per component.
   */
  private Provider<CalveRelListModel> calveRelListModelProvider;

  /**
   * Provider around the builder's view; this.module in initialize reaches this field rather than
   * the parameter.
   */
  private Provider<CalveRelListView> module;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Shared by reference by the presenter, the ConditionsAdapter and the activity, so changes
   * through one are visible to all three.
   */
  private Provider<List<Conditions>> conditionsProvider;

  private Provider<CalveRelListPresenter> presenterProvider;

  /**
   * Despite the field name, this yields the ConditionsAdapter built by ConditionFilterProvider
   * from the view and the Conditions list.
   */
  private Provider<ConditionsAdapter> helperProvider;

  /**
   * Shared by reference by the activity and the BloodBagListAdapter.
   */
  private Provider<List<CalveRel>> bloodBagsProvider;

  /**
   * Yields the BloodBagListAdapter built by ConditionAdapterProvider.
   */
  private Provider<BloodBagListAdapter> adapterProvider;

  private final CalveRelListComponentImpl calveRelListComponentImpl = this;

  /**
   * Reached only via Builder.build(), after both inputs have been checked.
   */
  private CalveRelListComponentImpl(AppComponent appComponent, CalveRelListView module) {

    initialize(appComponent, module);
  }

  public static CalveRelListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException. An unset input surfaces in build() as
   * IllegalStateException. Calling a setter again replaces the earlier value.
   */
  private static final class Builder implements CalveRelListComponent.Builder {
    private CalveRelListView module;

    private AppComponent appComponent;

    @Override
    public CalveRelListComponent build() {
      // Both requirements are checked before construction; for example, a missing view fails here
      // with the view type named in the message.
      Preconditions.checkBuilderRequirement(module, CalveRelListView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CalveRelListComponentImpl(appComponent, module);
    }

    @Override
    public Builder setModule(CalveRelListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each factory captures the provider fields as they stand at that moment. The conditions list
   * must therefore be assigned before the presenter and helper steps, and the bag list before the
   * adapter step; otherwise those factories would hold null.
   */
  private void initialize(final AppComponent appComponent, CalveRelListView module) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.calveRelListModelProvider =
        DoubleCheck.provider(
            CalveRelListModelProvider.create(repositoryManagerProvider));
    this.module = InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.conditionsProvider = DoubleCheck.provider(ConditionListProvider.create());
    this.presenterProvider =
        DoubleCheck.provider(
            CalveRelListPresenter_Factory.create(
                (Provider) calveRelListModelProvider, this.module, rxErrorHandlerProvider, applicationProvider, conditionsProvider));
    this.helperProvider =
        DoubleCheck.provider(
            ConditionFilterProvider.create(this.module, conditionsProvider));
    // Created after the presenter because nothing before the adapter step depends on it.
    this.bloodBagsProvider = 		DoubleCheck.provider(DefaultCalveRelListProvider.create());
    this.adapterProvider =
        DoubleCheck.provider(
            ConditionAdapterProvider.create(this.module, bloodBagsProvider));
  }

  @Override
  public void inject(CalveRelListActivity activity) {
    injectCalveRelListActivity(activity);
  }

  /**
   * Providers first run here, so a null returned by the AppComponent surfaces as
   * NullPointerException during inject, not build.
   */
  private CalveRelListActivity injectCalveRelListActivity(CalveRelListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    CalveRelListActivity_MembersInjector.injectConditions(instance, conditionsProvider.get());
    // injectLoader receives the ConditionsAdapter from helperProvider.
    CalveRelListActivity_MembersInjector.injectLoader(instance, helperProvider.get());
    CalveRelListActivity_MembersInjector.injectBloodBags(instance, bloodBagsProvider.get());
    // injectHelper receives the BloodBagListAdapter from adapterProvider.
    CalveRelListActivity_MembersInjector.injectHelper(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider; checkNotNullFromComponent turns a null
   * result into NullPointerException.
   */
  private static final class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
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
   * Same pattern for the error handler; each get() asks the AppComponent again.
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

  /**
   * Same pattern for the Application.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }
}
