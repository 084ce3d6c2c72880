/*
 * Declares the view callback that receives one PTIHistoryItem to display.
 */
package pti.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;

public interface PTIDetailViewContract extends IView {

    void showPTIHistoryItem(PTIHistoryItem item);
}
