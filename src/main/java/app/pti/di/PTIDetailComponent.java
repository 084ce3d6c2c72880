/*
 * Declares the activity-scoped injector for PTIDetailActivity and a builder that requires an
 * AppComponent and a PTIDetailViewContract before build() returns a component.
 */
package app.pti.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail.PTIDetailActivity;

import pti.mvp.PTIDetailViewContract;

@ActivityScope
public interface PTIDetailComponent {
  void inject(PTIDetailActivity detailPtiActivity);

  interface Builder {
    Builder setAppComponent(AppComponent appComponent);

    Builder setModule(PTIDetailViewContract module);

    PTIDetailComponent build();
  }
}
