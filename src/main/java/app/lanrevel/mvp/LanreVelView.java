/*
 * Two callbacks: showDeliveryListInfo takes the typed delivery list Result, and showDeliveryResult
 * takes the raw Result of a submission.
 */
package app.lanrevel.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;

/**
 * Receives the outcome of each LanreVelApi call.
 */
public interface LanreVelView extends IView {

    void showDeliveryListInfo(Result<DrugDeliveryListInfoBean> beginParam);

    void showDeliveryResult(Result result);
}
