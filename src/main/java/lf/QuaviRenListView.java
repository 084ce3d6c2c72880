package lf;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListBean;

/**
 * View contract for the responsibility group list screen.
 */
public interface QuaviRenListView extends IView{
    void showQuaviRenList(Result<QuaviRenListBean> response);
    /**
     * response is a raw Result; andFinish closes the screen after a successful save.
     */
    void showChooseResult(Result response, boolean andFinish);
}
