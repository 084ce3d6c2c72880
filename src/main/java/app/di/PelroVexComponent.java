/*
 * Declares an activity-scoped injector: the builder collects a PelroVexContractView and the
 * AppComponent, and build() returns the component that injects PelroVexActivity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.dis_drug.PelroVexActivity;

import pelrovex.PelroVexContractView;

/**
 * Activity-scoped component that injects PelroVexActivity.
 */
@ActivityScope
public interface PelroVexComponent {

    void inject(PelroVexActivity activity);

    interface Builder {

        Builder view(PelroVexContractView view);

        Builder appComponent(AppComponent appComponent);

        PelroVexComponent build();
    }


}
