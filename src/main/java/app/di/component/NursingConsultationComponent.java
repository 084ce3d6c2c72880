package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.consultation.NursingConsultationActivity;

import mvp.consultation.NursingConsultationViewContract;

/**
 * ================================================
 * Description:护理会诊注入器
 * ================================================
 */
@ActivityScope
public interface NursingConsultationComponent {
    /**
     * The consultation activity's injected fields stay unset until this call, so inject early in
     * its setup.
     */
    void inject(NursingConsultationActivity activity);

    /**
     * The view passed to view is typed as the contract interface, so any implementation
     * of it can be bound here.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(NursingConsultationViewContract view);

        NursingConsultationComponent build();
    }
}
