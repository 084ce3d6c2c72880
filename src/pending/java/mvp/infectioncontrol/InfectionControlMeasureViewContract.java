package mvp.infectioncontrol;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMHistoryItem;

/**
 * View side showing the detail of one infection-control history item.
 */
public interface InfectionControlMeasureViewContract extends IView {

    void showDetail(ICMHistoryItem item);
}
