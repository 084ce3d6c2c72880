/*
 * Declares the activity-scoped component contract for MilkStoreActivity. Its builder collects an
 * AppComponent and a NorneRelView, and inject fills the activity from them.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v2.store.MilkStoreActivity;

import app.nornerel.NorneRelView;

@ActivityScope
public interface MilkStoreComponent {
    void inject(MilkStoreActivity activity);

    interface MilkStoreComponentBuilder {
        MilkStoreComponentBuilder appComponent(AppComponent appComponent);

        MilkStoreComponentBuilder view(NorneRelView view);

        MilkStoreComponent build();
    }
}
