/*
 * Declares how NorneRelQueryActivity is injected: a builder takes a NorneRelQueryViewContract and
 * an AppComponent, and build() returns the component whose inject() fills the activity.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v1.query.NorneRelQueryActivity;

import alnetix.NorneRelQueryViewContract;

@ActivityScope
public interface NorneRelQueryComponent {
    void inject(NorneRelQueryActivity activity);


    /**
     * module(...) and appComponent(...) both need non-null values before build(); otherwise the
     * implementation throws.
     */
    interface Builder {

        NorneRelQueryComponent.Builder module(NorneRelQueryViewContract view);

        NorneRelQueryComponent.Builder appComponent(AppComponent appComponent);

        NorneRelQueryComponent build();
    }
}
