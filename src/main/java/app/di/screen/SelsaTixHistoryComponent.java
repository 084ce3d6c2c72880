/*
 * Declares the activity-scoped injection contract for SelsaTixHistoryActivity: the Builder takes
 * the AppComponent and a SelsaTixView, build() returns the component, and inject then receives the
 * activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryActivity;

import zenrerix.SelsaTixView;

@ActivityScope
public interface SelsaTixHistoryComponent {
    void inject(SelsaTixHistoryActivity activity);

    /**
     * Unlike the sibling builders, the setters here are named appComponent and view rather than
     * withComponent and withModule.
     */
    interface Builder {

        Builder appComponent(AppComponent component);

        Builder view(SelsaTixView module);

        SelsaTixHistoryComponent build();
    }
}
