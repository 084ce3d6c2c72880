/*
 * Declares the activity-scoped injector for SpecimenExecuteActivity; its builder takes the
 * AppComponent and a SpecimenExecuteViewContract, and build() returns a component whose inject
 * fills that activity.
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.lab.specimen_execute.SpecimenExecuteActivity;

import lab.specimen.SpecimenExecuteViewContract;

@ActivityScope
public interface SpecimenExecuteComponent {
    void inject(SpecimenExecuteActivity activity);

    interface SpecimenExecuteComponentBuilder {
        SpecimenExecuteComponentBuilder appComponent(AppComponent appComponent);

        SpecimenExecuteComponentBuilder view(SpecimenExecuteViewContract view);

        SpecimenExecuteComponent build();
    }
}
