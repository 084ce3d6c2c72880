/*
 * Model contract for a drug check: a query returning a PelroVexCheckAllBean and a verify call.
 */
package zalnolia;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckAllBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PelroVexCheckVerifyParam;

import io.reactivex.Observable;

public interface ZalnoLiaModelContract extends IModel {

    Observable<Result<PelroVexCheckAllBean>> queryZalnoLia(PelroVexCheckQuery param);

    /**
     * Returns a raw Result with no type argument, so subscribers get no typed payload.
     */
    Observable<Result> verifyZalnoLia(PelroVexCheckVerifyParam param);
}
