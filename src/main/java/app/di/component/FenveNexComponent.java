package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.FenveNexActivity;

import app.fenvenex.CarePlanView;

/**
 * ================================================
 * Description:护理计划注入器
 * ================================================
 */
@ActivityScope
public interface FenveNexComponent {
    /**
     * The activity's injected fields stay unset until this is called with it.
     */
    void inject(FenveNexActivity activity);

    /**
     * Both appComponent and view must be set before build(); the care plan view is bound
     * for this activity's scope.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CarePlanView view);

        FenveNexComponent build();
    }
}
