/*
 * Declares the activity-scoped component for QuariTroActivity. Its builder takes the AppComponent
 * and a QuariTroView, and build() returns the component used to inject the activity.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.QuariTroActivity;
import app.quaritro.di.QuariTroView;

/**
 * 申请单详情接收核对界面
 */
@ActivityScope
public interface QuariTroComponent {
    void inject(QuariTroActivity activity);


    interface QuariTroComponentBuilder {

        QuariTroComponentBuilder appComponent(AppComponent appComponent);

        QuariTroComponentBuilder view(QuariTroView view);

        QuariTroComponent build();
    }
}
