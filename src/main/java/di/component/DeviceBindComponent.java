/*
 * Activity-scoped injector for DeviceBindActivity, assembled through its Builder from the screen's
 * view contract and the shared AppComponent.
 */
package di.component;

import app.devicebind.DeviceBindViewContract;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.device_bind.DeviceBindActivity;

@ActivityScope
public interface DeviceBindComponent {
    void inject(DeviceBindActivity activity);

    interface Builder {

        /**
         * Both setters return the builder, so calls chain before build().
         */
        Builder setModule(DeviceBindViewContract modelView);

        Builder setAppComponent(AppComponent appComponent);

        DeviceBindComponent build();

    }
}
