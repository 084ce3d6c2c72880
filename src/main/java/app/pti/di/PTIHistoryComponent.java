/*
 * Declares the activity-scoped injector for PTIHistoryActivity and a builder that needs an
 * AppComponent and an IPTIHistoryView before build() can create the component.
 */
package app.pti.di;

import contract.IPTIHistoryView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.history.PTIHistoryActivity;

@ActivityScope
public interface PTIHistoryComponent {
  void inject(PTIHistoryActivity historyActivity);

  interface Builder {
    Builder setAppComponent(AppComponent appComponent);

    Builder setModule(IPTIHistoryView module);

    PTIHistoryComponent build();
  }
}
