/*
 * Declares the activity-scoped contract that DaggerVisitorReceptionComponent implements, built
 * from an AppComponent and a VisitorReceptionContractView.
 */
package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.VisitorReceptionActivity;

import visitor.VisitorReceptionContractView;

@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface VisitorReceptionComponent {

    // The implementing component sets only the presenter on the activity.
    void inject(VisitorReceptionActivity visitorInfoActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        Builder visitorReceptionModule(VisitorReceptionContractView module);

        VisitorReceptionComponent build();
    }
}
