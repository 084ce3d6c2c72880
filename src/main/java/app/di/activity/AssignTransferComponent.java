/*
 * Declares how an AssignTransferActivity is injected. The builder needs an EscortTransferView
 * module and the AppComponent before build, and inject then supplies the activity's dependencies
 * from them.
 */
package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.AssignTransferActivity;
import escort.EscortTransferView;

@ActivityScope
public interface AssignTransferComponent {
    void inject(AssignTransferActivity activity);

    interface AssignTransferComponentBuilder {
        AssignTransferComponentBuilder setModule(EscortTransferView module);

        AssignTransferComponentBuilder setAppComponent(AppComponent component);

        AssignTransferComponent build();
    }
}
