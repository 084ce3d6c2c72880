/*
 * Declares the activity-scoped contract for NortaVexRecordActivity: the Builder receives an
 * AppComponent and a NortaVexRecordView, build() returns the component, and inject then sets the
 * activity's members.
 */
package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.patrol_record.escort.NortaVexRecordActivity;

import app.nortaVex.NortaVexRecordView;

/**
 * <p>
 * Title: NortaVexRecordComponent
 * </p>
 *
 * <p>
 * Description: 陪护巡视记录Component
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface NortaVexRecordComponent {

    void inject(NortaVexRecordActivity nortaVexRecordActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder nortaVexRecordModule(NortaVexRecordView module);

        NortaVexRecordComponent build();
    }
}
