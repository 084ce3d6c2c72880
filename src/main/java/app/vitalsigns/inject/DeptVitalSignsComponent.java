/*
 * Declares the activity-scoped injector for DeptVitalSignsActivity, with a builder that needs both
 * the AppComponent and the DeptVitalSignsView before build() returns a usable component.
 */
package app.vitalsigns.inject;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.vital_signs.dept.DeptVitalSignsActivity;
import app.vitalsigns2.DeptVitalSignsView;

/**
 * desc:科室体征列表注入
 */

@ActivityScope
public interface DeptVitalSignsComponent {

    void inject(DeptVitalSignsActivity deptVitalSignsActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(DeptVitalSignsView deptVitalSignsView);

        DeptVitalSignsComponent build();
    }

}
