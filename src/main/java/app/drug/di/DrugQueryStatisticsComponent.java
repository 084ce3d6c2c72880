/*
 * Declares the activity-scoped component for DrugQueryStatisticsActivity. Its builder is given the
 * AppComponent and a DrugQueryView, and build() yields the component whose inject fills the
 * activity's fields.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.query_statistics.DrugQueryStatisticsActivity;
import drug.query.DrugQueryView;

@ActivityScope
public interface DrugQueryStatisticsComponent {
    void inject(DrugQueryStatisticsActivity activity);

    interface DrugQueryStatisticsComponentBuilder {

        DrugQueryStatisticsComponentBuilder appComponent(AppComponent appComponent);

        DrugQueryStatisticsComponentBuilder view(DrugQueryView view);

        DrugQueryStatisticsComponent build();
    }
}
