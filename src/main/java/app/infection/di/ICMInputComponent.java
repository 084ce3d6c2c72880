/*
 * Declares the activity-scoped injector for the input activity, and a builder that collects the
 * app component and the view contract used to create it.
 */
package app.infection.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.input.ICMActivity;

import icm.factory.IcmViewContract;

@ActivityScope
public interface ICMInputComponent {

    void inject(ICMActivity activity);

    interface Builder {

        ICMInputComponent.Builder appComponent(AppComponent appComponent);

        ICMInputComponent.Builder module(IcmViewContract view);

        ICMInputComponent build();

    }
}
