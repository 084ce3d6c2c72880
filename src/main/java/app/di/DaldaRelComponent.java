/*
 * Declares an activity-scoped injector: its builder takes a DaldaRelView and the AppComponent, and
 * build() returns a component whose inject fills a DaldaRelActivity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.dis_drug.execute.DaldaRelActivity;

import daldarel.DaldaRelView;

/**
 * Activity-scoped component that injects DaldaRelActivity.
 */
@ActivityScope
public interface DaldaRelComponent {

    void inject(DaldaRelActivity activity);

    interface Builder {

        Builder view(DaldaRelView view);

        Builder appComponent(AppComponent appComponent);

        DaldaRelComponent build();
    }


}
