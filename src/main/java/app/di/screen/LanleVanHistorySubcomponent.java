/*
 * Declares the injection contract for LanleVanHistoryActivity at activity scope: a Builder
 * collects the shared AppComponent and a LanleVanHistoryView, build() returns the component, and
 * inject then takes the activity.
 */
package app.di.screen;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.brivalin.history.LanleVanHistoryActivity;

import brivalin.LanleVanHistoryView;

@ActivityScope
public interface LanleVanHistorySubcomponent {
    void inject(LanleVanHistoryActivity activity);

    /**
     * The view is passed through a method named withModule; both builder setters return the
     * Builder, so calls chain before build().
     */
    interface Builder {

        Builder withComponent(AppComponent component);

        Builder withModule(LanleVanHistoryView module);

        LanleVanHistorySubcomponent build();
    }
}
