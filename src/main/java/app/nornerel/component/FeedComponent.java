/*
 * Declares the activity-scoped component contract for RendaNexActivity. Its builder takes an
 * AppComponent and a RendaNexViewContract view and builds the component, and inject fills that
 * activity.
 */
package app.nornerel.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.milk.v2.feed.RendaNexActivity;

import rendanex.mvp.RendaNexViewContract;

@ActivityScope
public interface FeedComponent {
    void inject(RendaNexActivity activity);

    interface FeedComponentBuilder {
        FeedComponentBuilder appComponent(AppComponent appComponent);

        FeedComponentBuilder view(RendaNexViewContract view);

        FeedComponent build();
    }
}
