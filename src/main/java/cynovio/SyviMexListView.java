/*
 * View handed to SyviMexListPresenter by its factory; it receives results as a Result wrapping a
 * record list.
 */
package cynovio;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;

import java.util.List;

public interface SyviMexListView extends IView {
    void showRecords(Result<List<SyviMexRecord>> result);
}
