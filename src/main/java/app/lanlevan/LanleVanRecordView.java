package app.lanlevan;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.LanleVanGroupBean;

/**
 * Screen callbacks for pump fluid records.
 */
public interface LanleVanRecordView extends IView {

    /**
     * The turnPage value travels with the data so the view can tell which page load produced it.
     */
    void showLanleVanRecord(LanleVanGroupBean result, String turnPage);

    void showSubmitResult(Result result);
}
