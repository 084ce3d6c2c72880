package offline;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.criteria.entity.OfflineUploadResultEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface OfflineUploadView extends IView {
    /**
     * silentRefresh marks a pull-to-refresh that replaces the rows; loadMore marks a further page.
     */
    void showUploadRecords(Result<List<OfflineUploadRecord>> data, boolean silentRefresh,
                           boolean loadMore);

    void showUploadResults(Result<List<OfflineUploadResultEntity>> data);
}
