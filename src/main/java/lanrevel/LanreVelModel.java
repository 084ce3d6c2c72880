package lanrevel;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDeliveryListInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PharmacyBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryListParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * 药品配送MVP
 */
public interface LanreVelModel extends IModel {
    //获取科室列表
    Observable<Result<List<PharmacyBean>>> queryPharmacyList();
    //获取药品配送列表
    Observable<Result<DrugDeliveryListInfoBean>> queryDrugDeliveryList(DrugDeliveryListParam p);
}
