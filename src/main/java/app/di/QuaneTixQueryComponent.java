/*
 * The builder takes the AppComponent plus an order.execute.QuaneTixView, a different type from the
 * app.orders.execute.QuaneTixView that NewQuaneTixComponent's builder takes, and build() returns
 * the component.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.query.execute.QuaneTixQueryActivity;

import order.execute.QuaneTixView;

/**
 * Activity-scoped injector for QuaneTixQueryActivity, using the order.execute view.
 */
@ActivityScope
public interface QuaneTixQueryComponent {

    void inject(QuaneTixQueryActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(QuaneTixView module);

        QuaneTixQueryComponent build();
    }
}
