/*
 * Declares the activity-scoped component contract for RendaNexInfoActivity. Its builder collects
 * an AppComponent and a NorneRelView before build, and inject then fills the activity's
 * dependencies.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v2.query.milk_feed_info.RendaNexInfoActivity;

import fenlarel.NorneRelView;

@ActivityScope
public interface FeedInfoComponent {

    void inject(RendaNexInfoActivity activity);

    interface FeedInfoComponentBuilder {
        FeedInfoComponentBuilder appComponent(AppComponent appComponent);

        FeedInfoComponentBuilder view(NorneRelView view);

        FeedInfoComponent build();
    }
}
