package app.fennoVia;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 * Receives the patient list; loadMore tells the view whether this page is appended to the
 * list shown or replaces it.
 */
public interface FennoViaListView extends IView {

    /**
     * 显示患者列表
     */
    void showInDeptPatients(Result<List<FennoViaBean>> result, boolean loadMore);
}
