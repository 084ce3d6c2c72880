/*
 * Declares the activity-scoped component contract for MilkHomeActivity. A builder receives an
 * AppComponent and a MilkHomeView, and build returns the component whose inject fills the
 * activity.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v2.home.MilkHomeActivity;

import milk.MilkHomeView;

@ActivityScope
public interface MilkHomeComponent {

    void inject(MilkHomeActivity activity);

    interface MilkHomeComponentBuilder {
        MilkHomeComponentBuilder appComponent(AppComponent appComponent);

        MilkHomeComponentBuilder view(MilkHomeView view);

        MilkHomeComponent build();
    }
}
