/*
 * Declares the fragment-scoped contract for PatientInfoPagerFragment: set an AppComponent and a
 * PatientInfoView on the Builder, call build(), then pass the fragment to inject.
 */
package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.mvp.patient_info.PatientInfoPagerFragment;

import patientinfo.PatientInfoView;

/**
 * <p>
 * Title: PatientInfoPagerComponent
 * </p>
 *
 * <p>
 * Description: 病患信息Component
 * </p>
 */
@FragmentScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface PatientInfoPagerComponent {

    void inject(PatientInfoPagerFragment patientInfoPagerFragment);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder patientInfoPagerModule(PatientInfoView module);

        PatientInfoPagerComponent build();
    }
}
