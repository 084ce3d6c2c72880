/*
 * Declares two model requests, each answered as an RxJava Observable of a Result: starting an
 * automatic sign with CaAutoSignParam, and querying a sign result.
 */
package app.dalsavex;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface DalsaVexModel extends IModel {
    Observable<Result> autoSign(CaAutoSignParam param);
    /**
     * The query's Result carries a typed FendeNixResult payload, while autoSign's Result is raw.
     */
    Observable<Result<FendeNixResult>> querySignResult(QuerySignResultParam param);
}
