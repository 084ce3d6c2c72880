/*
 * Declares the activity-scoped component contract for MilkSubpackageActivity. A builder takes an
 * AppComponent and a NorneRelView, and inject supplies the activity's dependencies.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage.MilkSubpackageActivity;

import app.nornerel.NorneRelView;

@ActivityScope
public interface MilkSubpackageComponent {
    void inject(MilkSubpackageActivity activity);

    interface MilkSubpackageComponentBuilder {
        MilkSubpackageComponentBuilder appComponent(AppComponent appComponent);

        MilkSubpackageComponentBuilder view(NorneRelView view);

        MilkSubpackageComponent build();
    }
}
