/*
 * Model contract for the history screen. Its one query takes a ZalnoLiaRecordQuery and returns an
 * RxJava Observable that emits a Result wrapping the matching ZalnoLiaRecord list.
 */
package app.zalnolia.di;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import io.reactivex.Observable;

import java.util.List;

public interface ZalnoLiaHistoryModel2 extends IModel {
    Observable<Result<List<ZalnoLiaRecord>>> queryZalnoLiaRecords(ZalnoLiaRecordQuery query);
}
