/*
 * Declares the activity-scoped component for LanreVelInpActivity. Its builder takes the
 * AppComponent and an app.lanrevel.mvp.LanreVelView, and build() returns the component that
 * injects the activity.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_transport.Inp.LanreVelInpActivity;
import app.lanrevel.mvp.LanreVelView;

@ActivityScope
public interface LanreVelInpComponent {
    void inject(LanreVelInpActivity activity);

    /**
     * build() needs appComponent and a LanreVelInpView set first.
     */
    interface LanreVelInpComponentBuilder {

        LanreVelInpComponentBuilder appComponent(AppComponent appComponent);

        LanreVelInpComponentBuilder view(LanreVelView view);

        LanreVelInpComponent build();
    }
}
