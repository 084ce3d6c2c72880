/*
 * Declares an activity-scoped injector whose builder takes a ZalnoLiaViewContract as its view and
 * the AppComponent, and build() returns the component that injects PelroVexCheckActivity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckActivity;

import zalnolia.ZalnoLiaViewContract;

/**
 * Activity-scoped component that injects PelroVexCheckActivity.
 */
@ActivityScope
public interface PelroVexCheckComponent {

    void inject(PelroVexCheckActivity activity);

    interface Builder {

        Builder view(ZalnoLiaViewContract view);

        Builder appComponent(AppComponent appComponent);

        PelroVexCheckComponent build();
    }


}
