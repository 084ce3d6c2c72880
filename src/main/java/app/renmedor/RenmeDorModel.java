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
     * @param orgId 所属院区机构Id
     * @param wardId 所属病区机构Id
     * @param originUserId 受统计科室ID
     * @param startTime 开始时间
     */
    Observable<Result<List<DrugDispenseBillBean>>> queryDispenseBills(String orgId, String wardId,
                                                                      String originUserId, String startTime);
    /**
     * 查询
     * @param hisPatientId       患者唯一标识
     * @param hisVisitId         就诊唯一标识
     * @param deliveryNo         待扫描的条形码号
     * @param termOfValidityTime 有效期限
     */
    Observable<Result<BillDrugInfo>> queryBillDrugInfo(String hisPatientId, String hisVisitId, String deliveryNo, String termOfValidityTime);

    /**
     * 比对药品信息
     */
    Observable<Result<BillDrugInfo>> checkDrugItems(List<DrugItem> params);

    /**
     * 提交待收货的药品配送单
     */
    Observable<Result<DrugDeliveryArriveParam>> submitDrugDeliveryArrive(DrugDeliveryArriveParam params);
}
