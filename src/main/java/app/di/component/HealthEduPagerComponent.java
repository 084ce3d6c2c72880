/*
 * Defines how a fragment-scoped component is built and used: the builder takes a HealthEduView and
 * an app component, and build returns a component that injects HealthEduPagerFragment.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.mvp.health_education.HealthEduPagerFragment;

import zallenix.HealthEduView;

@FragmentScope
public interface HealthEduPagerComponent {

    void inject(HealthEduPagerFragment fragment);

    interface Builder {
        Builder view(HealthEduView view);

        Builder appComponent(AppComponent appComponent);

        HealthEduPagerComponent build();
    }
}
