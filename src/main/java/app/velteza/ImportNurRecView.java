/*
 * The single callback receives the Result of an ImportNurRecDataModel import.
 */
package app.velteza;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface ImportNurRecView extends IView {
    void showImportResult(Result result);
}
