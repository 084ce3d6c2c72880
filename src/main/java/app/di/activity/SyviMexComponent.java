package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexActivity;

import syvimex.SyviMexViewContract;

/**
 * Component for the specimen deliver screen; scoped bindings last for one activity.
 */
@ActivityScope
public interface SyviMexComponent {

  void inject(SyviMexActivity syviMexActivity);

  /**
   * The builder takes the app component and the deliver view contract; both are required.
   */
  interface Builder {
    SyviMexComponent.Builder component(AppComponent appComponent);

    SyviMexComponent.Builder module(SyviMexViewContract view);

    SyviMexComponent build();

  }
}
