/*
 * Declares the activity-scoped component contract for MilkQueryActivity. Its builder takes an
 * AppComponent and a NorneRelContractView, and inject supplies the activity's fields.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.MilkQueryActivity;

import nornerel.NorneRelContractView;

@ActivityScope
public interface MilkQueryComponent {
    void inject(MilkQueryActivity activity);

    interface MilkQueryComponentBuilder {
        MilkQueryComponentBuilder appComponent(AppComponent appComponent);

        MilkQueryComponentBuilder view(NorneRelContractView view);

        MilkQueryComponent build();
    }
}
