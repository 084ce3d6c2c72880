/*
 * Declares the activity-scoped injector for SpecimenBoxActivity. Its Builder takes a
 * SyviMexContractView as the module value alongside the AppComponent, and build() returns the
 * component whose inject fills the activity.
 */
package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxActivity;

import specimen.SyviMexContractView;

@ActivityScope
public interface SpecimenBoxComponent {

  void inject(SpecimenBoxActivity specimenBoxActivity);

  interface Builder {
    SpecimenBoxComponent.Builder component(AppComponent appComponent);

    Builder module(SyviMexContractView view);

    SpecimenBoxComponent build();

  }
}
