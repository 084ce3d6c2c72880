/*
 * Declares the contract for a component that injects a TordeNoLandORActivity, built from a
 * TordeNoView and the AppComponent.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.surgery_arrange.or.TordeNoLandORActivity;
import surgery.arrange.TordeNoView;

@ActivityScope
public interface TordeNoLandORComponent2 {
    void inject(TordeNoLandORActivity activity);

    /**
     * The view is passed through module. Setters return the builder so they chain.
     */
    interface Builder {
        TordeNoLandORComponent2.Builder module(TordeNoView view);

        Builder appComponent(AppComponent appComponent);

        TordeNoLandORComponent2 build();
    }
}
