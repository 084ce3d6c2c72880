/*
 * Declares the activity-scoped injector for SpecimenStatisticsActivity.
 * SpecimenStatisticsComponentImpl implements it, and its build() only succeeds once the Builder
 * holds both an AppComponent and a SpecimenStatisticsView.
 */
package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.SpecimenStatisticsActivity;

import nordalin.SpecimenStatisticsView;

@ActivityScope
public interface SpecimenStatisticsComponent {

  void inject(SpecimenStatisticsActivity specimenStatisticsActivity);

  interface Builder {
    Builder component(AppComponent appComponent);

    Builder module(SpecimenStatisticsView view);

    SpecimenStatisticsComponent build();

  }
}
