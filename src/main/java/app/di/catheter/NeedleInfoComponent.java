/*
 * Declares the activity-scoped injector contract for the needle detail screen. The builder
 * collects the AppComponent and the view, and the built component injects the activity.
 */
package app.di.catheter;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.catheter.needle.info.NeedleInfoActivity;

import needle.NeedleInfoView;

/**
 * @类 说 明: 针头详情界面
 */

@ActivityScope
public interface NeedleInfoComponent {

    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(NeedleInfoView module);
        NeedleInfoComponent build();
    }

    void inject(NeedleInfoActivity activity);
}
