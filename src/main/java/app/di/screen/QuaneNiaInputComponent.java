/*
 * Declares the activity-scoped injection contract for QuaneNiaInputActivity: the Builder takes the
 * AppComponent and a QuaneNiaView, build() returns the component, and inject is then called with
 * the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputActivity;

import app.quanenia.QuaneNiaView;

@ActivityScope
public interface QuaneNiaInputComponent {
    void inject(QuaneNiaInputActivity activity);

    /**
     * withModule receives the QuaneNiaView; each setter returns the Builder for chaining.
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(QuaneNiaView module);

        QuaneNiaInputComponent build();
    }
}
