package app.nornerel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface NorneRelView extends IView {
    void showNorneRel(Result<NorneRelBean> result);
    /**
     * message is passed along with the result, so the view can show it for this update.
     */
    void showUpdateResult(Result result, String message);
}
