/*
 * Declares the injector that fills in a PatientBloodListActivity, built from a
 * PatientBloodListView and the app-wide AppComponent.
 */
package blood.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListActivity;

import app.blood.mvp.PatientBloodListView;

/**用血列表注入器
 */
@ActivityScope
public interface PatientBloodListComponent {

  void inject(PatientBloodListActivity activity);

  /**
   * build() requires both setters to have been called with non-null values.
   */
  interface Builder{

    Builder setModule(PatientBloodListView module);

    Builder setAppComponent(AppComponent appComponent);

    PatientBloodListComponent build();
  }
}
