/*
 * Dagger-generated wiring for the input activity that mixes two strategies. The record list and
 * its adapter are cached providers built once in initialize, so every inject through this
 * component hands out the same pair. The model and presenter are not cached: each inject builds a
 * new model from the app component's repository manager, creates the presenter from it and the
 * view, and injects the app component's error handler into that presenter before the activity
 * receives it.
 */
package di.component;

import app.di.module.TourRecordAdapterFactory;
import app.di.module.TourRecordListFactory;
import app.mvp.melvito.MelviToInputPresenter_Factory;
import app.mvp.melvito.MelviToInputView;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputActivity;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputActivityMembersInjector;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputModel;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputPresenter;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputPresenterMembersInjector;

import java.util.List;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerMelviToInputComponent implements MelviToInputComponent {
  private Provider<MelviToInputView> moduleProvider;

  private Provider<List<TourRecordViewItem>> listProvider;

  private Provider<TourRecordAdapter> adapterProvider;

  private final DaggerMelviToInputComponent self = this;

  /**
   * Kept as fields because the uncached model and presenter are rebuilt from them on each inject.
   */
  private final AppComponent appComponent;

  private final MelviToInputView module;

  /**
   * Fetches the repository manager anew on each call and throws NullPointerException if the app
   * component returns null.
   */
  private MelviToInputModel provideModel() {
    return new MelviToInputModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  private MelviToInputPresenter providePresenter() {
    return injectPresenter(MelviToInputPresenter_Factory.newInstance(provideModel(), module));
  }

  public static MelviToInputComponentBuilder builder() {
    return new DaggerMelviToInputComponentBuilder();
  }

  /**
   * Only the list and adapter are pooled; the module and list providers must both be set before
   * the adapter factory captures them.
   */
  private void initialize(final AppComponent appComponentParam,
      final MelviToInputView moduleParam) {
    this.moduleProvider = InstanceFactory.create(moduleParam);
    this.listProvider = DoubleCheck.provider(TourRecordListFactory.create());
    this.adapterProvider = DoubleCheck.provider(TourRecordAdapterFactory.create(moduleProvider, listProvider));
  }

  /**
   * The presenter differs on every call, while list and adapter repeat across calls on one
   * component.
   */
  private MelviToInputActivity injectActivity(MelviToInputActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    MelviToInputActivityMembersInjector.injectTourRecordItems(instance, listProvider.get());
    MelviToInputActivityMembersInjector.injectTourRecordAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Runs right after construction, so the activity never receives a presenter without its error
   * handler.
   */
  private MelviToInputPresenter injectPresenter(MelviToInputPresenter instance) {
    MelviToInputPresenterMembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void inject(MelviToInputActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fields are assigned from the same arguments initialize receives; the builder has already
   * rejected null for both.
   */
  private DaggerMelviToInputComponent(AppComponent appComponentParam,
      MelviToInputView moduleParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    initialize(appComponentParam, moduleParam);
  }

  private static final class DaggerMelviToInputComponentBuilder implements MelviToInputComponentBuilder {
    private MelviToInputView module;

    private AppComponent appComponent;

    @Override
    public MelviToInputComponent build() {
      // Throws IllegalStateException when the view or app component was never set.
      Preconditions.checkBuilderRequirement(module, MelviToInputView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMelviToInputComponent(appComponent, module);
    }

    @Override
    public DaggerMelviToInputComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMelviToInputComponentBuilder module(MelviToInputView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
