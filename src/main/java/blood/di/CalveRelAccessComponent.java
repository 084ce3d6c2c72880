/*
 * Declares the injector that fills in a CalveRelAccessActivity, built from a CalveRelAccessView
 * and the app-wide AppComponent.
 */
package blood.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessActivity;

import calverel.CalveRelAccessView;

/**模块注入器
 */
@ActivityScope
public interface CalveRelAccessComponent {

  void inject(CalveRelAccessActivity activity);

  /**
   * build() fails unless setModule and setAppComponent were both called.
   */
  interface Builder{

    Builder setModule(CalveRelAccessView module);

    Builder setAppComponent(AppComponent appComponent);

    CalveRelAccessComponent build();
  }
}
