/*
 * Declares the activity-scoped injector for NurMeasuresExeRecActivity: the Builder collects an
 * AppComponent and a FenveNexView from the careplan package, and build() returns the component
 * whose inject takes that activity.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record.NurMeasuresExeRecActivity;

import careplan.FenveNexView;

/**
 * ================================================
 * Description:护理措施执行记录注入器
 * ================================================
 */
@ActivityScope
public interface NurMeasuresExeRecComponent {
    void inject(NurMeasuresExeRecActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(FenveNexView view);

        NurMeasuresExeRecComponent build();
    }
}
