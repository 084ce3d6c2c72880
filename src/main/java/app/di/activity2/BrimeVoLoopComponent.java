/*
 * Declares the contract for a component that injects a BrimeVoLoopActivity.
 * DaggerBrimeVoLoopComponent implements it.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop.BrimeVoLoopActivity;
import app.brimevo.BrimeVoView;

@ActivityScope
public interface BrimeVoLoopComponent {
    void inject(BrimeVoLoopActivity activity);
    /**
     * Both view and appComponent must be set before build, or the implementing builder throws.
     */
    interface Builder{
        Builder view(BrimeVoView view);
        Builder appComponent(AppComponent appComponent);
        BrimeVoLoopComponent build();
    }
}
