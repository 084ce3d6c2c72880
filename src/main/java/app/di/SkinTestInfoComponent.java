/*
 * Declares an activity-scoped component for SkinTestInfoActivity. Its Builder needs an
 * AppComponent and an OrdersExecuteViewContract before build() returns the component that injects
 * the activity.
 */
package app.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoActivity;

import skintest.OrdersExecuteViewContract;

@ActivityScope
public interface SkinTestInfoComponent {
  void inject(SkinTestInfoActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(OrdersExecuteViewContract module);

    SkinTestInfoComponent build();
  }
}
