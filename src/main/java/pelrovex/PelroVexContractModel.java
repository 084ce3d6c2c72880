/*
 * Declares a single reactive lookup that takes a code string and emits a Result wrapping a string.
 */
package pelrovex;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface PelroVexContractModel extends IModel {

    Observable<Result<String>> queryDrug(String code);

}
