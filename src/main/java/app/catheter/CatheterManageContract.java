/*
 * Declares the catheter management data operations as an IModel. The three operations load the
 * catheter dictionary, query a list of records and fetch one record by id and operator or user.
 * Each result arrives as an RxJava Observable wrapping a Result.
 */
package app.catheter;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.CatheterDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CatheterRecordQuery;

import io.reactivex.Observable;

import java.util.List;

public interface CatheterManageContract extends IModel {
    Observable<Result<List<CatheterDict>>> getCatheterDicts();

    Observable<Result<List<CatheterRecord>>> queryCatheterRecords(CatheterRecordQuery catheterRecordQuery);

    Observable<Result<CatheterRecord>> getCatheterRecord(String catheterRecordId, String operatorOrUser);
}
