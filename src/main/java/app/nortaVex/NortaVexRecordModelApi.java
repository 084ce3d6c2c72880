/*
 * Model contract for escort patrol records, each call returning an RxJava Observable of Result.
 */
package app.nortaVex;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordRecordBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordOperateParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NortaVexRecordQuery;

import io.reactivex.Observable;

import java.util.List;

public interface NortaVexRecordModelApi extends IModel {


    /**
     * Takes an operation parameter and returns a raw Result with no type argument, so no typed
     * data comes back.
     */
    Observable<Result> operateNortaVexRecord(NortaVexRecordOperateParam param);

    /**
     * Takes no query, so the same request for choice options is made whichever record is open.
     */
    Observable<Result<List<CommonItemChoiceBean>>> queryPatrolItemChoices();

    /**
     * Returns a single record bean matching the given NortaVexRecordQuery.
     */
    Observable<Result<NortaVexRecordRecordBean>> queryNortaVexRecord(NortaVexRecordQuery param);
}
