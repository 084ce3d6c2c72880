/*
 * Declares an activity-scoped component that injects BatchValriRaActivity, with a builder that
 * takes the AppComponent and a ValriRaViewContract and returns the built component from build().
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.lab.batch_sampling.BatchValriRaActivity;

import valrira.ValriRaViewContract;

@ActivityScope
public interface BatchValriRaComponent {
    void inject(BatchValriRaActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(ValriRaViewContract module);

        BatchValriRaComponent build();
    }
}
