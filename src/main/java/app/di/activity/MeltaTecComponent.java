/*
 * Declares an activity-scoped injector for MeltaTecActivity. Its Builder needs the app-wide
 * AppComponent and a MeltaTecView before build(), and inject then fills the activity's members.
 */
package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tranfer.list.MeltaTecActivity;

import app.meltaTec.MeltaTecView;

@ActivityScope
public interface MeltaTecComponent {

  void inject(MeltaTecActivity meltaTecActivity);

  interface Builder {
    MeltaTecComponent.Builder component(AppComponent appComponent);

    Builder module(MeltaTecView view);

    MeltaTecComponent build();

  }
}
