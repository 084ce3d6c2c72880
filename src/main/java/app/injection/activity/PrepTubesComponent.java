/*
 * Declares the activity-scoped injector for PrepTubesActivity; its builder requires an
 * AppComponent and a PrepTubesView before build() returns a component that can inject the
 * activity.
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.lab.prep_tubes.PrepTubesActivity;

import lab.PrepTubesView;

@ActivityScope
public interface PrepTubesComponent {
    void inject(PrepTubesActivity activity);

    interface PrepTubesComponentBuilder {
        PrepTubesComponentBuilder appComponent(AppComponent appComponent);

        PrepTubesComponentBuilder view(PrepTubesView view);

        PrepTubesComponent build();
    }
}
