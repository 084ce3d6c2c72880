/*
 * Declares the activity-scoped component for QuariTroListActivity. A nested builder collects the
 * AppComponent and the view, and build() returns the component. Calling inject on it fills the
 * activity's fields.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListActivity;
import app.renmedor.RenmeDorView;

@ActivityScope
public interface QuariTroListComponent {
    void inject(QuariTroListActivity activity);


    /**
     * The view is a RenmeDorView; set appComponent and view before calling build().
     */
    interface QuariTroListComponentBuilder {

        QuariTroListComponentBuilder appComponent(AppComponent appComponent);

        QuariTroListComponentBuilder view(RenmeDorView view);

        QuariTroListComponent build();
    }
}
