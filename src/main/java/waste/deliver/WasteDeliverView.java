/*
 * Declares the waste-delivery screen callbacks. Each takes exactly the Result type that one of
 * WasteDeliverDataSource's three calls emits, so a result can be handed over as it arrives.
 */
package waste.deliver;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;

import java.util.List;

public interface WasteDeliverView extends IView {
    void showUserInfo(Result<UserInfoBean> userInfoBeanResult);

    void showWasteSpecimens(Result<List<WasteSpecimenBean>> wasteSpecimenBeanResult);

    void showDeliverResult(Result<List<WasteSpecimenBean>> wasteSpecimenBeanResult);


}
