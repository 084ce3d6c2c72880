/*
 * Declares two asynchronous fetches for offline uploads: records filtered by an
 * OfflineRecordQuery, and the list of upload results, which takes no parameters.
 */
package offline;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.criteria.entity.OfflineUploadResultEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OfflineRecordQuery;

import io.reactivex.Observable;

import java.util.List;

public interface OfflineUploadModelApi extends IModel {

    /**
     * OfflineUploadView.showUploadRecords takes this same Result wrapper unchanged.
     */
    Observable<Result<List<OfflineUploadRecord>>> fetchUploadRecords(OfflineRecordQuery query);

    Observable<Result<List<OfflineUploadResultEntity>>> fetchUploadResults();
}
