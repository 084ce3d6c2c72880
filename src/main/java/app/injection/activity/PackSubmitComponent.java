/*
 * Declares the activity-scoped injector for PackSubmitActivity: the builder needs both an
 * AppComponent and a SpecimenView before build(), and inject(...) then fills the activity's
 * fields.
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.lab.pack_submit.PackSubmitActivity;

import app.raldatec.SpecimenView;

@ActivityScope
public interface PackSubmitComponent {
    void inject(PackSubmitActivity activity);

    interface PackSubmitComponentBuilder {
        PackSubmitComponentBuilder appComponent(AppComponent appComponent);

        PackSubmitComponentBuilder view(SpecimenView view);

        PackSubmitComponent build();
    }
}
