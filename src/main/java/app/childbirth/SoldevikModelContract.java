package app.childbirth;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

/**
 * 床卡信息查询 Model 契约。
 *
 */
public interface SoldevikModelContract extends IModel {

    /**
     * Patient id, visit id and ward code together identify the bed card; each request fetches one
     * soldevik.
     */
    Observable<Result<Soldevik>> querySoldevik(String patientId, String visitId, String wardCode);
}
