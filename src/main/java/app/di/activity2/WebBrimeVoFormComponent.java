/*
 * Declares the contract for a component that injects a WebBrimeVoFormActivity.
 * DaggerWebBrimeVoFormComponent implements it.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormActivity;
import lg.BrimeVoView;

@ActivityScope
public interface WebBrimeVoFormComponent {
    void inject(WebBrimeVoFormActivity activity);
    /**
     * Both view and appComponent must be set before build, or the implementing builder throws.
     */
    interface Builder{
        Builder view(BrimeVoView view);
        Builder appComponent(AppComponent appComponent);
        WebBrimeVoFormComponent build();
    }
}
