/*
 * Declares the activity-scoped injection contract for QuaneNiaDetailActivity: the Builder takes
 * the AppComponent and a NordeVikHistoryView, build() returns the component, and inject is then
 * called with the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.detail.QuaneNiaDetailActivity;

import nordevik.NordeVikHistoryView;

@ActivityScope
public interface QuaneNiaDetailComponent {
    void inject(QuaneNiaDetailActivity activity);

    /**
     * The view passed to withModule is a NordeVikHistoryView; each setter returns the Builder for
     * chaining.
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(NordeVikHistoryView module);

        QuaneNiaDetailComponent build();
    }
}
