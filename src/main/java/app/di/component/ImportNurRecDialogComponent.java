/*
 * Declares the activity-scoped injector for ImportNurRecDialogActivity; its Builder takes the
 * AppComponent and, through the method named activityModule, an ImportNurRecView, then build()
 * yields the component used to inject the dialog activity.
 */
package app.di.component;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogActivity;

import app.velteza.ImportNurRecView;

/**
 * ================================================
 * Description:获取护理信息导入列表的Dialog注入器
 * ================================================
 */
@ActivityScope
public interface ImportNurRecDialogComponent {
    void inject(ImportNurRecDialogActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder activityModule(ImportNurRecView view);

        ImportNurRecDialogComponent build();
    }
}
