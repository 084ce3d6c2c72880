/*
 * Declares the activity-scoped component for DrugInfoActivity. A nested builder takes the
 * AppComponent and a DrugInfoView, and build() returns the component used to inject the activity.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoActivity;
import app.mvp.renmedor.DrugInfoView;

/**
 * 接收核对待接收单详情
 */
@ActivityScope
public interface DrugInfoComponent {

    void inject(DrugInfoActivity activity);

    interface DrugInfoComponentBuilder {

        DrugInfoComponentBuilder appComponent(AppComponent appComponent);

        DrugInfoComponentBuilder view(DrugInfoView view);

        DrugInfoComponent build();
    }
}
