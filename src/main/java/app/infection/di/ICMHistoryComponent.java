/*
 * Declares the activity-scoped injector for the history activity, with a builder that takes the
 * app component and the history view before build() creates the component.
 */
package app.infection.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.history.ICMHistoryActivity;

import app.infection.history.ICMHistoryView;

@ActivityScope
public interface ICMHistoryComponent {

    void inject(ICMHistoryActivity activity);

    interface Builder {

        ICMHistoryComponent.Builder appComponent(AppComponent appComponent);

        ICMHistoryComponent.Builder module(ICMHistoryView view);

        ICMHistoryComponent build();

    }
}
