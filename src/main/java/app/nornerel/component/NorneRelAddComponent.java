/*
 * Declares how NorneRelAddActivity is injected: a builder takes a NorneRelAddView and an
 * AppComponent, and build() returns the component whose inject() fills the activity.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v1.add.NorneRelAddActivity;

import nornerel.add.NorneRelAddView;

@ActivityScope
public interface NorneRelAddComponent {
    void inject(NorneRelAddActivity activity);

    /**
     * Both setters must be called before build(); the implementation rejects a null argument or a
     * skipped setter.
     */
    interface Builder {

        NorneRelAddComponent.Builder module(NorneRelAddView view);

        NorneRelAddComponent.Builder appComponent(AppComponent appComponent);

        NorneRelAddComponent build();
    }
}
