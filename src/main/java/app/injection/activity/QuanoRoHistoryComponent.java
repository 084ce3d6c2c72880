/*
 * Declares the activity-scoped injector for QuanoRoHistoryActivity; its builder takes the app-wide
 * AppComponent and a QuanoRoHistoryView, and build() returns a component whose inject fills the
 * activity.
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryActivity;

import ralleno.QuanoRoHistoryView;

@ActivityScope
public interface QuanoRoHistoryComponent {
    void inject(QuanoRoHistoryActivity activity);

    interface QuanoRoHistoryComponentBuilder {
        QuanoRoHistoryComponentBuilder appComponent(AppComponent appComponent);

        QuanoRoHistoryComponentBuilder view(QuanoRoHistoryView view);

        QuanoRoHistoryComponent build();
    }
}
