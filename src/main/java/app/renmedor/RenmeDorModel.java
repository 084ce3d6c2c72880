package app.renmedor;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model for drug delivery acceptance; each method returns an Observable that performs the request
 * on subscription.
 */
public interface RenmeDorModel extends IModel {

    /**
     * 查询待确认验收的药品配送单列表
     * @param billNo 配送单号
     * @param nurseId 处理护士Id
     * @param nurseName 处理护士姓名
     * @param groupCode 分组编码（应用 id）
     */
    Observable<Result<List<DrugDispenseBillBean>>> queryDispenseBills(String billNo, String nurseId,
                                                                      String nurseName, String groupCode);
    /**
     * 查询
     * @param billNo    待扫描的条形码号
     * @param nurseId   处理护士Id
     * @param nurseName 处理护士姓名
     * @param groupCode 分组编码（应用 id）
     */
    Observable<Result<BillDrugInfo>> queryBillDrugInfo(String billNo, String nurseId, String nurseName, String groupCode);

    /**
     * 比对药品信息
     */
    Observable<Result<BillDrugInfo>> checkDrugItems(List<DrugItem> params);

    /**
     * 提交待收货的药品配送单
     */
    Observable<Result<DrugDeliveryArriveParam>> submitDrugDeliveryArrive(DrugDeliveryArriveParam params);
}
