/*
 * Declares the activity-scoped injection contract for QuaneNiaHistoryActivity: the Builder takes
 * the AppComponent and a QuaneNiaHistoryView, build() returns the component, and inject then
 * receives the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryActivity;

import app.quanenia.QuaneNiaHistoryView;

@ActivityScope
public interface QuaneNiaHistoryComponent {
    void inject(QuaneNiaHistoryActivity activity);

    /**
     * withModule takes the history view; setters return the Builder so calls chain before build().
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(QuaneNiaHistoryView module);

        QuaneNiaHistoryComponent build();
    }
}
