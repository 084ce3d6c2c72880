/*
 * Declares the activity-scoped injector for SelectWardDialogActivity.
 * DaggerSelectWardDialogComponent implements it, and its build() throws unless both appComponent
 * and selectWardDialogModule were set beforehand.
 */
package app.di.activity3;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog.SelectWardDialogActivity;

import contract.SelectWardDialogModule;

@ActivityScope
public interface SelectWardDialogComponent {

    void inject(SelectWardDialogActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder selectWardDialogModule(SelectWardDialogModule module);

        SelectWardDialogComponent build();
    }

}
