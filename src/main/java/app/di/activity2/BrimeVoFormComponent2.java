/*
 * Declares the contract for a component that injects a BrimeVoFormActivity, assembled from a
 * BrimeVoView and the AppComponent.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form.BrimeVoFormActivity;
import app.transferform.BrimeVoView;

@ActivityScope
public interface BrimeVoFormComponent2 {
    void inject(BrimeVoFormActivity activity);

    /**
     * The view is passed through module. Both setters return the builder so calls chain before
     * build.
     */
    interface Builder {
        Builder module(BrimeVoView view);

        Builder appComponent(AppComponent appComponent);

        BrimeVoFormComponent2 build();
    }
}
