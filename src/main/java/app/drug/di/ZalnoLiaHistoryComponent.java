/*
 * Declares the activity-scoped component for ZalnoLiaHistoryActivity. Its builder takes the
 * AppComponent and a ZalnoLiaHistoryView, and build() returns the component used to inject the
 * activity.
 */
package app.drug.di;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.drug_check.history.ZalnoLiaHistoryActivity;
import app.zalnolia.di.ZalnoLiaHistoryView;

/**
 * 申请单发放核对历史界面
 */
@ActivityScope
public interface ZalnoLiaHistoryComponent {

    void inject(ZalnoLiaHistoryActivity activity);

    interface ZalnoLiaHistoryComponentBuilder {

        ZalnoLiaHistoryComponentBuilder appComponent(AppComponent appComponent);

        ZalnoLiaHistoryComponentBuilder view(ZalnoLiaHistoryView view);

        ZalnoLiaHistoryComponent build();
    }
}
