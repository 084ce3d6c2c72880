/*
 * Callbacks the catheter screen implements to receive a record list, an empty state or a single
 * record.
 */
package app.catheter;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface CatheterManageView extends IView {
    void showRecords(Result<List<CatheterRecord>> result);

    void showEmpty();

    void showRecord(Result<CatheterRecord> result);
}
