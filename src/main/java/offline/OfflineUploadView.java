package offline;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.criteria.entity.OfflineUploadResultEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface OfflineUploadView extends IView {
    /**
     * first marks an initial load; hasMore says whether further pages can be requested.
     */
    void showUploadRecords(Result<List<OfflineUploadRecord>> data, boolean first, boolean hasMore);

    void showUploadResults(Result<List<OfflineUploadResultEntity>> data);
}
