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

import factory.ConstantProvider;
import factory.Preconditions2;
import factory.ScopedProviders;
import provider.ValueProvider;

public final class DaggerMelviToInputComponent implements MelviToInputComponent {
  private ValueProvider<MelviToInputView> moduleProvider;

  private ValueProvider<List<TourRecordViewItem>> listProvider;

  private ValueProvider<TourRecordAdapter> adapterProvider;

  private final DaggerMelviToInputComponent self = this;

  private final AppComponent appComponent;

  private final MelviToInputView module;

  private MelviToInputModel provideModel() {
    return new MelviToInputModel(Preconditions2.checkNonNullInstance(appComponent.repositoryManager()));
  }

  /**
   * Not scoped: a fresh model and presenter are created each time it is called.
   */
  private MelviToInputPresenter providePresenter() {
    return injectPresenter(MelviToInputPresenter_Factory.newInstance(provideModel(), module));
  }

  public static MelviToInputComponentBuilder builder() {
    return new DaggerMelviToInputComponentBuilder();
  }

  private void initialize(final AppComponent appComponentParam,
      final MelviToInputView moduleParam) {
    this.moduleProvider = ConstantProvider.create(moduleParam);
    this.listProvider = ScopedProviders.wrap(TourRecordListFactory.create());
    // Adapter and injected items share the scoped list instance.
    this.adapterProvider = ScopedProviders.wrap(TourRecordAdapterFactory.create(moduleProvider, listProvider));
  }

  private MelviToInputActivity injectActivity(MelviToInputActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    MelviToInputActivityMembersInjector.injectTourRecordItems(instance, listProvider.get());
    MelviToInputActivityMembersInjector.injectTourRecordAdapter(instance, adapterProvider.get());
    return instance;
  }

  private MelviToInputPresenter injectPresenter(MelviToInputPresenter instance) {
    MelviToInputPresenterMembersInjector.injectErrorHandler(instance, Preconditions2.checkNonNullInstance(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void inject(MelviToInputActivity activity) {
    injectActivity(activity);
  }

  private DaggerMelviToInputComponent(AppComponent appComponentParam,
      MelviToInputView moduleParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
    // appComponent and module must be assigned before initialize, because the provide methods read
    // these fields.
    initialize(appComponentParam, moduleParam);
  }

  private static final class DaggerMelviToInputComponentBuilder implements MelviToInputComponentBuilder {
    private MelviToInputView module;

    private AppComponent appComponent;

    @Override
    public MelviToInputComponent build() {
      Preconditions2.checkBuilderRequirement(module, MelviToInputView.class);
      Preconditions2.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMelviToInputComponent(appComponent, module);
    }

    @Override
    public DaggerMelviToInputComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions2.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMelviToInputComponentBuilder module(MelviToInputView module) {
      this.module = Preconditions2.checkNotNull(module);
      return this;
    }
  }
}
