/*
 * Activity-scoped injector for MonitorActivity; its Builder takes the monitor view contract and
 * the shared AppComponent before build() returns the component.
 */
package di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.monitor.MonitorActivity;

import monitor.factory.MonitorViewContract;

@ActivityScope
public interface MonitorComponent {

    void inject(MonitorActivity activity);

    interface Builder {

        /**
         * Each setter returns the builder, so calls can be chained.
         */
        Builder setModule(MonitorViewContract modelView);

        Builder setAppComponent(AppComponent appComponent);

        MonitorComponent build();

    }
}
