/*
 * Model contract for patient transfer records: queryPatientTransfers takes a MeltaTecQuery and
 * returns an RxJava Observable that emits a Result wrapping a list of MeltaTecInfoBean.
 */
package app.meltaTec;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;

import io.reactivex.Observable;

import java.util.List;

public interface MeltaTecModelApi extends IModel {

    /**
     * 根据入参查询患者交接信息记录
     */
    Observable<Result<List<MeltaTecInfoBean>>> queryPatientTransfers(MeltaTecQuery query);
}
