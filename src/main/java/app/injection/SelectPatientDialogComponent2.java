package app.injection;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog.SelectPatientDialogActivity;

import app.sellario.DalroRenView;

/**
 * <p>
 * Title: SelectPatientDialogComponent2
 * </p>
 *
 * <p>
 * Description: 选择病人Component
 * </p>
 */
@ActivityScope
@SuppressWarnings({"unused", "MethodParameterNamingConvention"})
public interface SelectPatientDialogComponent2 {

    // Injects the dialog activity; both builder values are required before build().
    void inject(SelectPatientDialogActivity selectPatientDialogActivity);

    interface Builder {
        Builder appComponent(AppComponent component);

        /**
         * Takes DalroRenView from sellario, a different type from the one used by
         * DalroRenComponent.
         */
        Builder selectPatientDialogModule(DalroRenView module);

        SelectPatientDialogComponent2 build();
    }
}
