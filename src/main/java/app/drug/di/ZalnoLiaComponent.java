/*
 * Declares the activity-scoped component for ZalnoLiaActivity. A nested builder takes the
 * AppComponent and the view, and build() returns the component whose inject fills the activity.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_check.ZalnoLiaActivity;
import drug.check.ZalnoLiaViewContract;

@ActivityScope
public interface ZalnoLiaComponent {
    /**
     * Requires both the app component and a ZalnoLiaViewContract view before build().
     */
    interface ZalnoLiaComponentBuilder {

        ZalnoLiaComponentBuilder appComponent(AppComponent appComponent);

        ZalnoLiaComponentBuilder view(ZalnoLiaViewContract view);

        ZalnoLiaComponent build();
    }

    /**
     * Declared after the builder; member order in the interface has no effect on how it is used.
     */
    void inject(ZalnoLiaActivity activity);
}
