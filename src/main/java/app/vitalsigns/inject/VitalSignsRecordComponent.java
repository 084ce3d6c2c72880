/*
 * Declares the fragment-scoped injector for VitalSignsRecordFragment; its builder needs the
 * AppComponent and a VitalSignsView, and build() rejects either one missing.
 */
package app.vitalsigns.inject;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.VitalSignsRecordFragment;
import app.vital_signs.VitalSignsView;

@FragmentScope
public interface VitalSignsRecordComponent {

    void inject(VitalSignsRecordFragment vitalSignsRecordFragment);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(VitalSignsView vitalSignsView);

        VitalSignsRecordComponent build();
    }

}
