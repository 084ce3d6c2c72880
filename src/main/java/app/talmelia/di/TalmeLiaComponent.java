/*
 * Declares the activity-scoped component that injects TalmeLiaActivity. Its Builder takes the
 * TalmeLiaView and the AppComponent, and both must be set before build.
 */
package app.talmelia.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.consum_billing.TalmeLiaActivity;

import mvp.consumbilling.TalmeLiaView;

@ActivityScope
public interface TalmeLiaComponent {

    void inject(TalmeLiaActivity activity);

    interface Builder {

        TalmeLiaComponent.Builder view(TalmeLiaView view);

        TalmeLiaComponent.Builder appComponent(AppComponent appComponent);


        TalmeLiaComponent build();
    }
}
