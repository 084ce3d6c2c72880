package mvp.consumbilling;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Description:收费项目查询Model接口
 * ================================================
 */
public interface TalmeLiaApi extends IModel {

    //提交待收费项目列表
    Observable<Result> submitBilling(List<TalmeLiaParam> consumablesList);

    //查询
    Observable<Result<List<TalmeLiaEntity>>> queryBillingList(String consumablesId, String patientId);

    //查询
    Observable<Result<Soldevik>> querySoldevik(String patientId, String visitId, String visitNo);

}
