/*
 * Declares the activity-scoped injection contract for TransfusionRoundActivity: the Builder takes
 * the AppComponent and a SelsaTixView, build() returns the component, and inject is then called
 * with the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion.TransfusionRoundActivity;

import app.selsatix.SelsaTixView;

@ActivityScope
public interface TransfusionRoundSubcomponent {
    void inject(TransfusionRoundActivity activity);

    /**
     * withModule receives the SelsaTixView; each setter returns the Builder for chaining.
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(SelsaTixView module);

        TransfusionRoundSubcomponent build();
    }
}
