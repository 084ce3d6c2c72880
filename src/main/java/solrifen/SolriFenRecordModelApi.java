/*
 * Declares the one query for SolriFen records: a SolriFenRecordParam goes in, and an Observable
 * emits a Result wrapping a SolriFenRecordBean.
 */
package solrifen;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.SolriFenRecordBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.SolriFenRecordParam;

import io.reactivex.Observable;

public interface SolriFenRecordModelApi extends IModel {
    Observable<Result<SolriFenRecordBean>> querySolriFenRecords(SolriFenRecordParam param);
}
