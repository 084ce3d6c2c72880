package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivity;

import app.specimen.deliver.SyviMexView;

/**
 * Component for the specimen deliver info screen, scoped to one activity.
 */
@ActivityScope
public interface SyviMexInfoComponent {

  void inject(SyviMexInfoActivity syviMexInfoActivity);

  /**
   * Both component and module must be supplied before build.
   */
  interface Builder {
    Builder component(AppComponent appComponent);

    Builder module(SyviMexView view);

    SyviMexInfoComponent build();

  }
}
