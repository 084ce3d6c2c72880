/*
 * Declares the activity-scoped injector for NursingMeasuresDialogActivity; a caller sets the
 * AppComponent and a NursingMeasuresView on the Builder, calls build(), then passes the dialog
 * activity to inject on the returned component.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.velteza.measures.NursingMeasuresDialogActivity;

import app.nursing.measures.NursingMeasuresView;

/**
 * ================================================
 * Description:护理措施Dialog的注入器
 * ================================================
 */
@ActivityScope
public interface NursingMeasuresDialogComponent {
    void inject(NursingMeasuresDialogActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(NursingMeasuresView view);

        NursingMeasuresDialogComponent build();
    }
}
