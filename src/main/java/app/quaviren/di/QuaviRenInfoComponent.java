/*
 * Declares the activity-scoped injector for QuaviRenInfoActivity and its builder, which must
 * receive an AppComponent and a QuaviRenBedView before build returns a component whose inject
 * fills the activity.
 */
package app.quaviren.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenInfoActivity;

import lf.QuaviRenBedView;

@ActivityScope
public interface QuaviRenInfoComponent {
    void inject(QuaviRenInfoActivity activity);

    interface QuaviRenInfoComponentBuilder {
        QuaviRenInfoComponentBuilder setComponent(AppComponent component);

        QuaviRenInfoComponentBuilder setView(QuaviRenBedView view);

        QuaviRenInfoComponent build();
    }
}
