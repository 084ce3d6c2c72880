/*
 * Declares the contract for a component that injects an OperationScheduledActivity, built from an
 * OperationScheduledContractView and the AppComponent.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.operation.OperationScheduledActivity;
import operation.OperationScheduledContractView;

@ActivityScope
public interface OperationScheduledComponent2 {
    void inject(OperationScheduledActivity activity);

    /**
     * module takes the contract view. Both setters return the builder for chaining before build.
     */
    interface Builder {
        OperationScheduledComponent2.Builder module(OperationScheduledContractView contract);

        Builder appComponent(AppComponent appComponent);

        OperationScheduledComponent2 build();
    }
}
