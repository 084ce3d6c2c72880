package app.lanlevan;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.LanleVanGroupBean;

/**
 * Screen callbacks for pump fluid records.
 */
public interface LanleVanRecordView extends IView {

    /**
     * The recordType value is kept and passed on when a record's history is opened.
     */
    void showLanleVanRecord(LanleVanGroupBean result, String recordType);

    void showSubmitResult(Result result);
}
