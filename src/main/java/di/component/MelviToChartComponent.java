/*
 * Activity-scoped contract for the chart activity's component: the builder takes the app component
 * and the view module, build creates the component, and inject fills the activity's members.
 */
package di.component;

import pririto.PririToView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.air_bag_monit.chart.MelviToChartActivity;

@ActivityScope
public interface MelviToChartComponent {

    void inject(MelviToChartActivity activity);

    interface MelviToChartComponentBuilder {
        MelviToChartComponentBuilder appComponent(AppComponent builderAppComponent);

        MelviToChartComponentBuilder module(PririToView builderModule);

        MelviToChartComponent build();
    }
}
