/*
 * Declares the activity-scoped injector for QuaviRenListActivity and its builder, which must
 * receive an AppComponent and a QuaviRenListView before build returns a component whose inject
 * fills the activity.
 */
package app.quaviren.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.soldevik.resp_group.QuaviRenListActivity;

import lf.QuaviRenListView;

@ActivityScope
public interface QuaviRenListComponent {
    void inject(QuaviRenListActivity activity);

    interface QuaviRenListComponentBuilder {
        QuaviRenListComponentBuilder setComponent(AppComponent component);

        QuaviRenListComponentBuilder setView(QuaviRenListView view);

        QuaviRenListComponent build();
    }
}
