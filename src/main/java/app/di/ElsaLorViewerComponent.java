/*
 * Declares an activity-scoped injector for the doctor-orders viewer: the builder takes an
 * ElsaLorViewerView and the AppComponent, and build() yields the component that injects
 * ElsaLorViewerActivity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tool.doctor_orders.ElsaLorViewerActivity;

import elsalor.ElsaLorViewerView;

/**
 * Activity-scoped component that injects ElsaLorViewerActivity.
 */
@ActivityScope
public interface ElsaLorViewerComponent {

    void inject(ElsaLorViewerActivity activity);

    interface Builder {

        Builder view(ElsaLorViewerView view);

        Builder appComponent(AppComponent appComponent);

        ElsaLorViewerComponent build();
    }


}
