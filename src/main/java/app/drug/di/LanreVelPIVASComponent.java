/*
 * Declares the activity-scoped component that injects LanreVelPIVASActivity. It is obtained from a
 * nested builder that receives the AppComponent and the view, after which build() returns the
 * component.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_transport.PIVAS.LanreVelPIVASActivity;
import lanrevel.mvp.LanreVelPIVASViewContract;

@ActivityScope
public interface LanreVelPIVASComponent {
    void inject(LanreVelPIVASActivity activity);

    /**
     * The view is a LanreVelPIVASViewContract; set both values before build().
     */
    interface LanreVelPIVASComponentBuilder {

        LanreVelPIVASComponentBuilder appComponent(AppComponent appComponent);

        LanreVelPIVASComponentBuilder view(LanreVelPIVASViewContract view);

        LanreVelPIVASComponent build();
    }
}
