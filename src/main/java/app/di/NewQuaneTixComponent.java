/*
 * Activity-scoped injector contract for NewQuaneTixActivity; its builder takes the AppComponent
 * and an app.orders.execute.QuaneTixView, then build() yields the component that injects the
 * activity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixActivity;

import app.orders.execute.QuaneTixView;

@ActivityScope
public interface NewQuaneTixComponent {

    void inject(NewQuaneTixActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(QuaneTixView module);

        NewQuaneTixComponent build();
    }
}
