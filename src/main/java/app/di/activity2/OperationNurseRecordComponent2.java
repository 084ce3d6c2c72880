/*
 * Declares the contract for a component that injects an OperationNurseRecordActivity, assembled
 * from an OperationNurseRecordViewContract and the AppComponent.
 */
package app.di.activity2;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordActivity;
import operationrecord.OperationNurseRecordViewContract;

@ActivityScope
public interface OperationNurseRecordComponent2 {
    void inject(OperationNurseRecordActivity activity);

    /**
     * The view contract goes in through module. Both setters return the builder so they chain
     * before build.
     */
    interface Builder {
        OperationNurseRecordComponent2.Builder module(OperationNurseRecordViewContract contract);

        Builder appComponent(AppComponent appComponent);

        OperationNurseRecordComponent2 build();
    }
}
