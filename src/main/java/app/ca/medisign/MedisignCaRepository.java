/*
 * Declares the data-access contract for the CA signing flow: an automatic-sign request and a
 * sign-result query. Both return RxJava Observables, so callers subscribe to receive the response.
 */
package app.ca.medisign;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaAutoSignParam;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface MedisignCaRepository extends IModel {
    Observable<Result> autoSign(CaAutoSignParam param);
    /**
     * Result typed with FendeNixResult, unlike autoSign, which returns a raw Result.
     */
    Observable<Result<FendeNixResult>> querySignResult(QuerySignResultParam param);
}
