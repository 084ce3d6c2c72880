/*
 * Declares the activity-scoped injector for the infection-control detail screen, and a builder
 * that takes the app component and the view contract before build() creates the injector.
 */
package app.infection.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail.ICMDetailActivity;

import mvp.infectioncontrol.InfectionControlMeasureViewContract;

@ActivityScope
public interface ICMDetailComponent {

    void inject(ICMDetailActivity activity);

    interface Builder {

        ICMDetailComponent.Builder appComponent(AppComponent appComponent);

        ICMDetailComponent.Builder module(InfectionControlMeasureViewContract view);

        ICMDetailComponent build();

    }
}
