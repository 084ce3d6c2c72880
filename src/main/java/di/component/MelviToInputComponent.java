/*
 * Activity-scoped contract for the input activity's component: the builder collects the app
 * component and the view module, build returns the component, and inject fills the activity.
 */
package di.component;

import app.mvp.melvito.MelviToInputView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.input.MelviToInputActivity;

@ActivityScope
public interface MelviToInputComponent {

    void inject(MelviToInputActivity activity);

    interface MelviToInputComponentBuilder {
        MelviToInputComponentBuilder appComponent(AppComponent builderAppComponent);

        MelviToInputComponentBuilder module(MelviToInputView builderModule);

        MelviToInputComponent build();
    }
}
