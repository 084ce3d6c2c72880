/*
 * Declares the contract for a component that injects a TordeNoLandWardActivity.
 * DaggerTordeNoLandWardComponent implements it.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.ward.TordeNoLandWardActivity;
import tordeno.TordeNoLandView;

@ActivityScope
public interface TordeNoLandWardComponent {
    void inject(TordeNoLandWardActivity activity);

    /**
     * Both view and appComponent must be set before build, or the implementing builder throws.
     */
    interface Builder {
        Builder view(TordeNoLandView view);
        Builder appComponent(AppComponent appComponent);
        TordeNoLandWardComponent build();
    }
}
