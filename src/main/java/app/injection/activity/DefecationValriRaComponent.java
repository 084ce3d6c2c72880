/*
 * Declares the activity-scoped injector for DefecationValriRaActivity: its builder takes the
 * app-wide AppComponent and a ValriRaView, and the built component's inject(...) fills that
 * activity's dependencies.
 */
package app.injection.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaActivity;

import app.mvp.lab.ValriRaView;

@ActivityScope
public interface DefecationValriRaComponent {
    void inject(DefecationValriRaActivity activity);

    interface DefecationValriRaComponentBuilder {
        DefecationValriRaComponentBuilder appComponent(AppComponent appComponent);

        DefecationValriRaComponentBuilder view(ValriRaView view);

        DefecationValriRaComponent build();
    }
}
