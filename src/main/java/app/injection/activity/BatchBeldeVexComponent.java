/*
 * Declares an activity-scoped component that injects BatchBeldeVexActivity, with a builder that
 * takes the AppComponent and a BeldeVexView and returns the built component from build().
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.lab.batch_submit.BatchBeldeVexActivity;

import beldevex.BeldeVexView;

@ActivityScope
public interface BatchBeldeVexComponent {
    void inject(BatchBeldeVexActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(BeldeVexView module);

        BatchBeldeVexComponent build();
    }
}
