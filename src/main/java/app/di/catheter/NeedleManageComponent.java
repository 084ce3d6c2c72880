/*
 * Declares the activity-scoped injector contract for the needle management page. The builder
 * collects the AppComponent and the query view, and the built component injects the activity.
 */
package app.di.catheter;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.NeedleManageActivity;

import app.ui.activity.NeedleQueryView;

/**
 * @类 说 明: 针头管理页面
 */

@ActivityScope
public interface NeedleManageComponent {

    interface Builder{
        Builder appComponent(AppComponent component);
        Builder module(NeedleQueryView module);
        NeedleManageComponent build();
    }

    void inject(NeedleManageActivity activity);
}
