/*
 * Activity-scoped injector contract for ChildbirthInstrumentWebActivity, whose builder collects
 * the AppComponent and a SoldevikViewContract before build() returns the component that injects
 * the activity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstrumentWebActivity;

import app.childbirth.SoldevikViewContract;

@ActivityScope
public interface ChildbirthInstrumentWebComponent {

    void inject(ChildbirthInstrumentWebActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(SoldevikViewContract module);

        ChildbirthInstrumentWebComponent build();
    }
}
