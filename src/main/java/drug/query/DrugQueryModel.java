/*
 * Declares three data calls, each an RxJava Observable of a Result, whose payload types match the
 * three show methods of DrugQueryView: name-code options, timing conditions and drug items.
 */
package drug.query;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

public interface DrugQueryModel extends IModel {
    /**
     * This is the only call of the three that takes a UserGroup. The timing call takes no
     * arguments.
     */
    Observable<Result<List<SelectNameCode>>> queryNameCodes(UserGroup userGroup);

    //定时条件
    Observable<Result<List<TimeConditionDict>>> queryTimeConditions();

    //查询药品
    Observable<Result<List<DrugItem>>> queryDrugItems(ZalnoLiaQuery query);
}
