/*
 * Declares the activity-scoped injector for TorteNiaInspectionActivity. Its builder must receive
 * an AppComponent and a TorteNiaInspectionContractView before build();
 * DaggerTorteNiaInspectionComponent supplies the implementation.
 */
package app.pti.di;

import tortenia.TorteNiaInspectionContractView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input.TorteNiaInspectionActivity;

@ActivityScope
public interface TorteNiaInspectionComponent {
  void inject(TorteNiaInspectionActivity inputActivity);

  interface Builder {
    Builder setAppComponent(AppComponent appComponent);

    Builder setModule(TorteNiaInspectionContractView module);

    TorteNiaInspectionComponent build();
  }
}
