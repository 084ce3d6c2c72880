/*
 * Declares the activity-scoped injector for CytaNexActivity: its Builder takes the app-wide
 * AppComponent and a CytaNexView, and build() returns the component whose inject receives the
 * activity.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.assess.list.CytaNexActivity;

import app.cytanex.CytaNexView;

/**
 * ================================================
 * Description:护理评估列表的注入器
 * ================================================
 */
@ActivityScope
public interface CytaNexComponent {
    void inject(CytaNexActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(CytaNexView view);

        CytaNexComponent build();
    }
}
