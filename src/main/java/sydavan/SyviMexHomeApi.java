/*
 * Model contract whose single call, fetchDeliverFunList, takes no arguments and emits a Result
 * wrapping a list of SyviMexFun entries.
 */
package sydavan;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;

import io.reactivex.Observable;

import java.util.List;

public interface SyviMexHomeApi extends IModel {
    Observable<Result<List<SyviMexFun>>> fetchDeliverFunList();
}
