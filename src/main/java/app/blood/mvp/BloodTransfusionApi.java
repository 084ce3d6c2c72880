/*
 * Declares the model calls for the blood transfusion screen: querying CalveRel records with a list
 * query, fetching a transfusion dictionary, and submitting an executed record. Each returns an
 * RxJava Observable wrapping a Result, so nothing runs until a caller subscribes.
 */
package app.blood.mvp;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelListQuery;

import io.reactivex.Observable;

import java.util.List;

public interface BloodTransfusionApi extends IModel {
    /**
     * The Result wraps the list of CalveRel records that match the given query bean.
     */
    Observable<Result<List<CalveRel>>> queryBloodBags(CalveRelListQuery bagListQueryBean);

    /**
     * The dictionary is requested for the given group code.
     */
    Observable<Result<BloodTransfusionDict>> queryBloodTransfusionDict(String groupCode);

    /**
     * The Result carries a CalveRelExecutedRecord, the same type as the bean that was submitted.
     */
    Observable<Result<CalveRelExecutedRecord>> submitExecutedRecord(CalveRelExecutedRecord recordBean);

}
