/*
 * Declares a model that submits a pin together with signData and emits, via an Observable, a
 * Result holding the FendeNixSignResult.
 */
package syvatro;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixSignResult;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface SyvaTroModel extends IModel {
    Observable<Result<FendeNixSignResult>> signFendeNix(String pin, String signData);
}
