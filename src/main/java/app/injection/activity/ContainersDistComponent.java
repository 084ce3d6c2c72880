/*
 * Declares an activity-scoped component that injects ContainersDistActivity, with a builder that
 * takes the AppComponent and a SpecimenDistributeView and returns the built component from
 * build().
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.lab.containers_dist.ContainersDistActivity;

import app.lab.SpecimenDistributeView;

@ActivityScope
public interface ContainersDistComponent {
    void inject(ContainersDistActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(SpecimenDistributeView module);

        ContainersDistComponent build();
    }
}
