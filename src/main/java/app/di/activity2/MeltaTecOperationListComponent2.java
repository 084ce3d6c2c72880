/*
 * Declares the contract for a component that injects a MeltaTecOperationListActivity, built from a
 * MeltaTecOperationView and the AppComponent.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.transfer_form.list_new.MeltaTecOperationListActivity;
import transfer_operation.MeltaTecOperationView;

@ActivityScope
public interface MeltaTecOperationListComponent2 {
    void inject(MeltaTecOperationListActivity activity);

    /**
     * module takes the view. Both setters return the builder, so calls chain before build.
     */
    interface Builder {
        Builder module(MeltaTecOperationView view);

        Builder appComponent(AppComponent appComponent);

        MeltaTecOperationListComponent2 build();
    }
}
