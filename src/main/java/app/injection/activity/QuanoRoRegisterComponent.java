/*
 * Declares the activity-scoped injector for QuanoRoRegisterActivity; its builder needs an
 * AppComponent and a QuanoRoView before build() returns a component that injects that activity.
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.ralleno.register.QuanoRoRegisterActivity;

import app.quanoro.QuanoRoView;

@ActivityScope
public interface QuanoRoRegisterComponent {
    void inject(QuanoRoRegisterActivity activity);

    interface QuanoRoRegisterComponentBuilder {
        QuanoRoRegisterComponentBuilder appComponent(AppComponent appComponent);

        QuanoRoRegisterComponentBuilder view(QuanoRoView view);

        QuanoRoRegisterComponent build();
    }
}
