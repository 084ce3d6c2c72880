/*
 * Declares the injector for a blood transfusion screen, assembled from a BloodTransfusionView2 and
 * an AppComponent and used to fill in a BloodTransfusionActivity.
 */
package blood.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionActivity;

import app.blood.mvp.BloodTransfusionView2;

@ActivityScope
public interface BloodTransfusionComponent {

  void inject(BloodTransfusionActivity activity);

  public interface Builder{

    public Builder setModule(BloodTransfusionView2 module);

    public Builder setAppComponent(AppComponent appComponent);

    /**
     * Both setters must be called before this; the builder rejects a missing input.
     */
    public BloodTransfusionComponent build();
  }
}
