/*
 * Dagger-generated wiring for the chart activity that caches nothing: the component keeps only the
 * app component and the view module. Every inject call builds a new model from the app component's
 * repository manager, creates the presenter from that model and the view, injects the app
 * component's error handler into the presenter, and then assigns the presenter to the activity.
 */
package di.component;

import pririto.PririToPresenterFactory;
import pririto.PririToView;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart.MelviToChartActivity;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart.MelviToChartModel;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart.MelviToChartPresenter;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart.MelviToChartPresenter_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMelviToChartComponent implements MelviToChartComponent {
  private final DaggerMelviToChartComponent self = this;

  private final AppComponent appComponent;

  private final PririToView module;

  private MelviToChartModel provideModel() {
    return new MelviToChartModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
  }

  /**
   * Construction comes first and member injection second, so the presenter reaches the activity
   * with its error handler already set.
   */
  private MelviToChartPresenter providePresenter() {
    return injectPresenter(PririToPresenterFactory.newInstance(provideModel(), module));
  }

  public static MelviToChartComponentBuilder builder() {
    return new DaggerMelviToChartComponentBuilder();
  }

  /**
   * Because nothing is cached, injecting the same activity twice gives it a second, separate
   * presenter and model.
   */
  private MelviToChartActivity injectActivity(MelviToChartActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePresenter());
    return instance;
  }

  private MelviToChartPresenter injectPresenter(MelviToChartPresenter instance) {
    MelviToChartPresenter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
    return instance;
  }

  @Override
  public void inject(MelviToChartActivity activity) {
    injectActivity(activity);
  }

  /**
   * Only stores the arguments; with no cached providers there is nothing to initialize.
   */
  private DaggerMelviToChartComponent(AppComponent appComponentParam,
      PririToView moduleParam) {
    this.appComponent = appComponentParam;
    this.module = moduleParam;
  }

  private static final class DaggerMelviToChartComponentBuilder implements MelviToChartComponentBuilder {
    private PririToView module;

    private AppComponent appComponent;

    @Override
    public MelviToChartComponent build() {
      // Throws IllegalStateException if the view module or app component was never supplied.
      Preconditions.checkBuilderRequirement(module, PririToView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMelviToChartComponent(appComponent, module);
    }

    @Override
    public DaggerMelviToChartComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public DaggerMelviToChartComponentBuilder module(PririToView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
