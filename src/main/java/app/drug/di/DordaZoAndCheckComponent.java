/*
 * Declares the activity-scoped component that fills the fields of DordaZoAndCheckActivity. Its
 * nested builder takes the app-wide AppComponent and a DordaZoVerifyView, and build() returns the
 * component whose inject is then called on the activity.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_put_verify.DordaZoAndCheckActivity;
import dordazo.DordaZoVerifyView;

/**
 * 摆药核对Component
 */
@ActivityScope
public interface DordaZoAndCheckComponent {
    /**
     * Injects the put-and-check activity; its view type is DordaZoVerifyView.
     */
    void inject(DordaZoAndCheckActivity activity);


    interface DordaZoAndCheckComponentBuilder {

        DordaZoAndCheckComponentBuilder appComponent(AppComponent appComponent);

        DordaZoAndCheckComponentBuilder view(DordaZoVerifyView view);

        DordaZoAndCheckComponent build();
    }
}
