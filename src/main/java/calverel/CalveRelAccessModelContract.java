/*
 * Declares the model calls of the CalveRel access screen: fetch the CalveRel records bound to a
 * number, verify a list of CalveRelAccessParam, submit that same kind of list, and load a
 * BloodTransfusionDict. Each call returns an RxJava Observable of Result that the caller
 * subscribes to.
 */
package calverel;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelAccessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodDictQuery;

import io.reactivex.Observable;

import java.util.List;

public interface CalveRelAccessModelContract extends IModel {

    /**
     * 获取绑定的血袋列表
     */
    Observable<Result<List<CalveRel>>> queryBloodBags(String calveRelNo);

    /**
     * 输血操作检核
     */
    Observable<Result> verifyCalveRelAccess(List<CalveRelAccessParam> params);

    /**
     * 提交输血操作
     */
    Observable<Result> submitCalveRelAccess(List<CalveRelAccessParam> params);

    /**
     * Takes a BloodDictQuery and emits the dictionary wrapped in a Result.
     */
    Observable<Result<BloodTransfusionDict>> queryBloodTransfusionDict(BloodDictQuery transfusionDictQuery);
}
