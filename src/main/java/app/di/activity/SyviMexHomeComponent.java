package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.home.SyviMexHomeActivity;

import sydavan.SyviMexHomeView;

/**
 * Component for the specimen deliver home screen, one per activity.
 */
@ActivityScope
public interface SyviMexHomeComponent {

  void inject(SyviMexHomeActivity syviMexHomeActivity);

  /**
   * Both component and module must be called before build.
   */
  interface Builder {
    Builder component(AppComponent appComponent);

    Builder module(SyviMexHomeView view);

    SyviMexHomeComponent build();

  }
}
