/*
 * View contract with a single callback that displays one PTI history item.
 */
package mvp.infectioncontrol;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

public interface InfectionControlMeasureViewContract extends IView {

    void showDetail(PTIHistoryItem item);
}
