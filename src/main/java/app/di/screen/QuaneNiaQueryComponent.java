/*
 * Declares the activity-scoped injection contract for QuaneNiaQueryActivity: the Builder takes the
 * AppComponent and a QuaneNiaListView, build() returns the component, and inject then receives the
 * activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryActivity;

import quanenia.QuaneNiaListView;

@ActivityScope
public interface QuaneNiaQueryComponent {
    void inject(QuaneNiaQueryActivity activity);

    /**
     * withModule receives the QuaneNiaListView; setters return the Builder so they chain.
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(QuaneNiaListView module);

        QuaneNiaQueryComponent build();
    }
}
