/*
 * View callbacks for a bed-card screen: end a refresh, show a fetched BedCardBean, and show a
 * choose-group result.
 */
package app.dalroren;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.BedCardBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface DalroRenView extends IView {

    void finishRefresh();

    void showBedCard(BedCardBean cardBean);

    void showChooseResult(Result result);
}
