/*
 * Declares the activity-scoped component for WardDispensingActivity. It is implemented by
 * DaggerWardDispensingComponent, whose build() throws if the DispensingView or the AppComponent
 * was not set.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing.WardDispensingActivity;
import ward.dispensing.mvp.DispensingView;

@ActivityScope
public interface WardDispensingComponent {

    void inject(WardDispensingActivity activity);


    interface WardDispensingComponentBuilder {

        WardDispensingComponentBuilder appComponent(AppComponent appComponent);

        WardDispensingComponentBuilder view(DispensingView view);

        WardDispensingComponent build();
    }
}
