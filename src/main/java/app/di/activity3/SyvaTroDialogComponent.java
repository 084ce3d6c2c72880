/*
 * Declares an activity-scoped injector for SyvaTroDialogActivity; its builder takes the app
 * component and a SyvaTroView through module(), then build() returns the component for inject.
 */
package app.di.activity3;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogActivity;

import syvatro.SyvaTroView;

@ActivityScope
public interface SyvaTroDialogComponent {

    void inject(SyvaTroDialogActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(SyvaTroView module);

        SyvaTroDialogComponent build();
    }

}
