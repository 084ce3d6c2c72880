package lanrevel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;

import java.util.List;

/**
 * 药品配送MVP
 */
public interface LanreVelView extends IView {
    //显示取药科室
    void showPharmacyList(Result<List<PharmacyBean>> result);
    //显示配送单列表
    void showDrugDeliveryList(Result<DrugDeliveryListInfoBean> result);
}
