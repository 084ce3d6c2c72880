/*
 * Declares how NorneRelInfoActivity is injected: a builder takes a welvanor NorneRelView and an
 * AppComponent, and build() returns the component whose inject() fills the activity.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.breast_milk_info.NorneRelInfoActivity;

import welvanor.NorneRelView;

@ActivityScope
public interface NorneRelInfoComponent {
    void inject(NorneRelInfoActivity activity);

    /**
     * Both setters need non-null values before build(); the implementation throws otherwise.
     */
    interface Builder {

        NorneRelInfoComponent.Builder module(NorneRelView view);

        NorneRelInfoComponent.Builder appComponent(AppComponent appComponent);

        NorneRelInfoComponent build();
    }
}
