/*
 * Declares the activity-scoped component for LanreVelHomeActivity. The builder receives the
 * AppComponent and a lanrevel.LanreVelView, then build() returns the component whose inject fills
 * the activity's fields.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_transport.home.LanreVelHomeActivity;
import lanrevel.LanreVelView;

/**
 * 药品待运送主界面
 */
@ActivityScope
public interface LanreVelHomeComponent {

    void inject(LanreVelHomeActivity activity);

    /**
     * Set both the app component and the LanreVelView before build().
     */
    interface LanreVelHomeComponentBuilder {

        LanreVelHomeComponentBuilder appComponent(AppComponent appComponent);

        LanreVelHomeComponentBuilder view(LanreVelView view);

        LanreVelHomeComponent build();
    }
}
