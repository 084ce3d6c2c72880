package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListActivity;

import cynovio.SyviMexListView;

/**
 * Component for the specimen deliver list screen. Its implementation caches the presenter, record
 * list and adapter per instance.
 */
@ActivityScope
public interface SyviMexListComponent {

  void inject(SyviMexListActivity syviMexListActivity);

  /**
   * Both the app component and the list view must be set, or build fails.
   */
  interface Builder {

    SyviMexListComponent.Builder component(AppComponent appComponent);

    SyviMexListComponent.Builder module(SyviMexListView view);

    SyviMexListComponent build();

  }
}
