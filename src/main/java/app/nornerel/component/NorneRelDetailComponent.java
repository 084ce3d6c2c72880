/*
 * Declares how NorneRelDetailActivity is injected: a builder takes a briraria NorneRelView and an
 * AppComponent, and build() returns the component whose inject() fills the activity.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v1.detail.NorneRelDetailActivity;

import briraria.NorneRelView;

@ActivityScope
public interface NorneRelDetailComponent {
    void inject(NorneRelDetailActivity activity);


    /**
     * Call module(...) and appComponent(...) with non-null values before build(), or the
     * implementation throws.
     */
    interface Builder {

        NorneRelDetailComponent.Builder module(NorneRelView view);

        NorneRelDetailComponent.Builder appComponent(AppComponent appComponent);

        NorneRelDetailComponent build();
    }
}
