/*
 * Builds the blood glucose chart activity's presenter straight from the AppComponent, with no
 * cached providers. inject calls createPresenter, which makes a new model over the repository
 * manager and pairs it with the stored view. injectPresenter then adds the error handler before
 * the activity receives the presenter.
 */
package app.di.component;

import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart.BloodGlucoseChartActivity;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart.BloodGlucoseChartModel;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart.BloodGlucoseChartPresenter;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart.BloodGlucoseChartPresenterFactory;
import com.drarodor.mobilenurse_library.mvp.blood_glucose_assess.chart.BloodGlucoseChartPresenterMembersInjector;

import bloodglucose.BloodGlucoseView;
import dagger.internal.Preconditions;

public final class BloodGlucoseChartComponentImpl implements BloodGlucoseChartComponent {
  private final BloodGlucoseChartComponentImpl componentInstance = this;

  private final BloodGlucoseView module;
  private final AppComponent appComponent;

  /**
   * Only stores its inputs; nothing is built until inject runs.
   */
  private BloodGlucoseChartComponentImpl(AppComponent appComponent, BloodGlucoseView module) {
    this.appComponent = appComponent;
      this.module = module;
  }

  public static BloodGlucoseChartComponent.Builder builder() {
    return new Builder();
  }

    /**
     * Each call makes a new model, so repeated inject calls never share a model or a presenter.
     */
    private BloodGlucoseChartModel createModel(){
      return new BloodGlucoseChartModel(Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
    }

    private BloodGlucoseChartPresenter createPresenter(){
        return injectPresenter(BloodGlucoseChartPresenterFactory.newInstance(createModel(), module));
    }

  @Override
  public void inject(BloodGlucoseChartActivity activity) {
    injectBloodGlucoseChartView(activity);
  }

    private BloodGlucoseChartActivity injectBloodGlucoseChartView(BloodGlucoseChartActivity instance) {
        // A null repository manager or error handler from the AppComponent throws
        // NullPointerException here, during injection, not at build.
        BaseActivity_MembersInjector.injectMPresenter(instance, createPresenter());
        return instance;
    }


    private static final class Builder implements BloodGlucoseChartComponent.Builder {
    private BloodGlucoseView module;
    private AppComponent appComponent;

    @Override
    public BloodGlucoseChartComponent build() {
      // Throws IllegalStateException if the view or the AppComponent was not set.
      Preconditions.checkBuilderRequirement(module, BloodGlucoseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BloodGlucoseChartComponentImpl(appComponent, module);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(BloodGlucoseView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

    /**
     * Sets the error handler after the presenter is constructed, so its constructor cannot rely on
     * it.
     */
    private BloodGlucoseChartPresenter injectPresenter(BloodGlucoseChartPresenter instance) {
        BloodGlucoseChartPresenterMembersInjector.injectErrorHandler(instance,
                Preconditions.checkNotNullFromComponent(appComponent.rxErrorHandler()));
        return instance;
    }
}
