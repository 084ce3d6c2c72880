/*
 * Declares the activity-scoped contract for filling a FennoViaListActivity: a Builder takes the
 * AppComponent and a FennoViaListView, and build() returns a component whose inject sets the
 * activity's members.
 */
package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.in_dept.detail.FennoViaListActivity;

import app.fennoVia.FennoViaListView;

/**
 * <p>
 * Title: FennoViaListComponent
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface FennoViaListComponent {

    void inject(FennoViaListActivity fennoViaListActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        /**
         * Supplies the FennoViaListView used by this component's bindings.
         */
        Builder fennoViaListModule(FennoViaListView module);

        FennoViaListComponent build();
    }
}
