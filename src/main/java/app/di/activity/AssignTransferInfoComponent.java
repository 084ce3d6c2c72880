/*
 * Declares how an AssignTransferInfoActivity is injected. Its builder takes an AssignTransferView
 * module plus the AppComponent, and the resulting component's inject method fills the activity's
 * dependencies from those two sources.
 */
package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info.AssignTransferInfoActivity;
import escort.transfer.AssignTransferView;

@ActivityScope
public interface AssignTransferInfoComponent {
    void inject(AssignTransferInfoActivity activity);

    interface AssignTransferInfoComponentBuilder {
        AssignTransferInfoComponentBuilder setModule(AssignTransferView module);

        AssignTransferInfoComponentBuilder setAppComponent(AppComponent component);

        AssignTransferInfoComponent build();
    }
}
