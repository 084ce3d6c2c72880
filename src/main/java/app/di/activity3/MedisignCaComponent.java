/*
 * Declares an activity-scoped injector for MedisignCaActivity; its builder takes the app component
 * and a MedisignCaView, and build() yields the component whose inject receives that activity.
 */
package app.di.activity3;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.ca.medisign.MedisignCaActivity;

import app.ca.medisign.MedisignCaView;

@ActivityScope
public interface MedisignCaComponent {

    void inject(MedisignCaActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(MedisignCaView ca);

        MedisignCaComponent build();
    }

}
