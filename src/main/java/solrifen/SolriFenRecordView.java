/*
 * Single display callback that takes the SolriFen record Result together with a boolean first flag
 * from the caller.
 */
package solrifen;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.SolriFenRecordBean;

public interface SolriFenRecordView extends IView {
    void showSolriFenRecords(Result<SolriFenRecordBean> data, boolean first);
}
