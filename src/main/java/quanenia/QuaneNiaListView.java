package quanenia;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;

import java.util.List;

/**
 * 展示所有护理查房的视图
 */

public interface QuaneNiaListView extends IView {
    /**
     * 展示所有护理查房
     *
     * @param result 所有护理查房
     */
    void showTourList(Result<List<NordeVikQueryItemBean>> result);
}
