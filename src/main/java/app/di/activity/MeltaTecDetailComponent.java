/*
 * Declares the activity-scoped injector for MeltaTecDetailActivity. It is built from the shared
 * AppComponent plus a MeltaTecDetailView passed through Builder.module before build() is called,
 * and inject fills the activity.
 */
package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tranfer.detail.MeltaTecDetailActivity;

import app.meltatec.MeltaTecDetailView;

@ActivityScope
public interface MeltaTecDetailComponent {

  void inject(MeltaTecDetailActivity meltaTecDetailActivity);

  interface Builder {
    MeltaTecDetailComponent.Builder component(AppComponent appComponent);

    Builder module(MeltaTecDetailView view);

    MeltaTecDetailComponent build();

  }
}
