/*
 * Declares an activity-scoped injector for OtherActivity; its builder takes the app component and
 * an OtherViewContract through view(), then build() returns the component for inject.
 */
package app.di.activity3;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.other.OtherActivity;

import app.other.contract.OtherViewContract;

@ActivityScope
public interface OtherComponent {

    void inject(OtherActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder view(OtherViewContract designViewContract);

        OtherComponent build();
    }

}
