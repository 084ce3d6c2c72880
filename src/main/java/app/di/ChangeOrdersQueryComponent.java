/*
 * Activity-scoped injector contract for ChangeOrdersQueryActivity; its builder takes the
 * AppComponent and a ChangeOrdersQueryViewContract, and DaggerChangeOrdersQueryComponent requires
 * both before build() succeeds.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.query.change.ChangeOrdersQueryActivity;

import orders.change.ChangeOrdersQueryViewContract;

@ActivityScope
public interface ChangeOrdersQueryComponent {

    void inject(ChangeOrdersQueryActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(ChangeOrdersQueryViewContract module);

        ChangeOrdersQueryComponent build();
    }
}
