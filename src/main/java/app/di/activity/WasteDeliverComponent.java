/*
 * Declares the activity-scoped injector for WasteDeliverActivity, implemented by
 * WasteDeliverComponentImpl. Its Builder needs the AppComponent and a WasteDeliverView before
 * build() returns the component.
 */
package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.waste.deliver.WasteDeliverActivity;

import waste.deliver.WasteDeliverView;

@ActivityScope
public interface WasteDeliverComponent {

  void inject(WasteDeliverActivity wasteDeliverActivity);

  interface Builder {

    Builder component(AppComponent appComponent);

    Builder module(WasteDeliverView wasteDeliverView);

    WasteDeliverComponent build();

  }
}
