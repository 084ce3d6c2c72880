/*
 * Declares an activity-scoped injector for ZalviTroActivity; its builder takes the app component
 * and a ZalviTroContractView through module(), then build() returns the component used by inject.
 */
package app.di.activity3;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.intl_med_code.ZalviTroActivity;

import zalvitro.ZalviTroContractView;

@ActivityScope
public interface ZalviTroComponent {

    void inject(ZalviTroActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ZalviTroContractView module);

        ZalviTroComponent build();
    }

}
