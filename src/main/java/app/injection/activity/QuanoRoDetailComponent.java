/*
 * Declares the activity-scoped injector for QuanoRoDetailActivity; its builder takes an
 * AppComponent and a QuanoRoPersonnelView, and build() returns a component that injects that
 * activity.
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailActivity;

import quanoro.QuanoRoPersonnelView;

@ActivityScope
public interface QuanoRoDetailComponent {
    void inject(QuanoRoDetailActivity activity);

    interface QuanoRoDetailComponentBuilder {
        QuanoRoDetailComponentBuilder appComponent(AppComponent appComponent);

        QuanoRoDetailComponentBuilder view(QuanoRoPersonnelView view);

        QuanoRoDetailComponent build();
    }
}
