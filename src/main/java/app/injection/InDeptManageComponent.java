/*
 * Declares the activity-scoped contract for InDeptManageActivity: the Builder needs an
 * AppComponent and an InDeptView before build(), and the resulting component's inject fills the
 * activity's members.
 */
package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.in_dept.InDeptManageActivity;

import app.indept.InDeptView;

/**
 * <p>
 * Title: InDeptManageComponent
 * </p>
 *
 * <p>
 * Description: 在科管理列表Component
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface InDeptManageComponent {

    void inject(InDeptManageActivity inDeptManageActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder inDeptManageModule(InDeptView module);

        InDeptManageComponent build();
    }
}
