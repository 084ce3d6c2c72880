package app.di.activity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tranfer.tfr_dept.TfrHandoverDeptOpActivity;

import handover.TfrHandoverDeptView;

/**
 * Component for the department handover screen, scoped to one activity.
 */
@ActivityScope
public interface TfrHandoverDeptOpComponent {

  void inject(TfrHandoverDeptOpActivity tfrHandoverDeptOpActivity);

  /**
   * Both component and view module are required before build.
   */
  interface Builder {
    TfrHandoverDeptOpComponent.Builder component(AppComponent appComponent);

    Builder module(TfrHandoverDeptView view);

    TfrHandoverDeptOpComponent build();

  }
}
