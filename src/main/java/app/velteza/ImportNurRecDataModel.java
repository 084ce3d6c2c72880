/*
 * Declares one call that sends an ImportNurRecModel and returns an Observable of a Result with no
 * payload type.
 */
package app.velteza;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;

import io.reactivex.Observable;

public interface ImportNurRecDataModel extends IModel {

    Observable<Result> importNurRec(ImportNurRecModel importNurRecModel);
}
