/*
 * Declares two model calls: fetching a NorneRelBean by a code string, and sending a status update
 * whose Result has no typed payload.
 */
package app.nornerel;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface NorneRelModel extends IModel {
    Observable<Result<NorneRelBean>> getNorneRel(String code);
    Observable<Result> updateStatus(NorneRelStatusUpdateParam param);
}
