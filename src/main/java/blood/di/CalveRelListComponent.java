/*
 * Declares the injector that fills in a CalveRelListActivity, built from a CalveRelListView and
 * the app-wide AppComponent.
 */
package blood.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.blood.CalveRelListActivity;

import app.calverel.di.CalveRelListView;

/**用血列表注入器
 */
@ActivityScope
public interface CalveRelListComponent {

  void inject(CalveRelListActivity activity);

  /**
   * build() throws IllegalStateException unless both setters were called first.
   */
  public interface Builder{

    public Builder setModule(CalveRelListView module);

    public Builder setAppComponent(AppComponent appComponent);

    public CalveRelListComponent build();
  }
}
