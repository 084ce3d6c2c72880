/*
 * Declares how an AideEscortActivity is injected. A builder takes an AideEscortView as the module
 * and the AppComponent, and the built component fills the activity's fields through inject.
 */
package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v1.AideEscortActivity;
import ixrevel.escort.AideEscortView;

@ActivityScope
public interface AideEscortComponent {
    void inject(AideEscortActivity activity);

    interface AideEscortComponentBuilder {
        AideEscortComponentBuilder setModule(AideEscortView module);

        AideEscortComponentBuilder setAppComponent(AppComponent component);

        AideEscortComponent build();
    }
}
