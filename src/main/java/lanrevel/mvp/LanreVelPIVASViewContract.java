/*
 * Declares the view callbacks for the drug delivery screen. One receives the loaded list wrapped
 * in Result, and the other receives the reply to a submission.
 */
package lanrevel.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;

public interface LanreVelPIVASViewContract extends IView {

    void showDeliveryList(Result<DrugDeliveryListInfoBean> resData);

    void showSubmitResult(Result resData);

}
