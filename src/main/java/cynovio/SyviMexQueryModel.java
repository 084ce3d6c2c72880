/*
 * Model supplied to SyviMexListPresenter by its factory; queryRecords turns a SyviMexRecordQuery
 * into an Observable emitting a Result wrapping a record list.
 */
package cynovio;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecordQuery;

import io.reactivex.Observable;

import java.util.List;

public interface SyviMexQueryModel extends IModel {
    Observable<Result<List<SyviMexRecord>>> queryRecords(SyviMexRecordQuery query);
}
