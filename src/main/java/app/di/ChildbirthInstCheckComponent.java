/*
 * Activity-scoped injector contract for ChildbirthInstCheckActivity; the builder needs the
 * AppComponent plus a ChildbirthOrderViewContract, and DaggerChildbirthInstCheckComponent's
 * build() throws if either is missing.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstCheckActivity;

import app.childbirth.ChildbirthOrderViewContract;

@ActivityScope
public interface ChildbirthInstCheckComponent {

    void inject(ChildbirthInstCheckActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(ChildbirthOrderViewContract module);

        ChildbirthInstCheckComponent build();
    }
}
