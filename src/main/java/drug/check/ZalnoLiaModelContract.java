/*
 * Declares the data operations behind drug-item lookup by code or by query, record saving,
 * user-group names, time conditions and bar-code checks. Each one comes back as an RxJava
 * Observable of a Result for the caller to subscribe to.
 */
package drug.check;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.BarCodeEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import java.util.List;

public interface ZalnoLiaModelContract extends IModel {
    Observable<Result<List<DrugItem>>> queryDrugItemsByCode(String code);
    /**
     * Result has no type argument here, so no typed payload comes back; checkBarCodes is the same.
     */
    Observable<Result> saveCheckRecord(ZalnoLiaRecord zalnoLiaRecord);

    Observable<Result<List<SelectNameCode>>> queryUserGroupNames(UserGroup userGroup);

    Observable<Result<List<DrugItem>>> queryDrugItems(ZalnoLiaQuery query);

    Observable<Result<List<TimeConditionDict>>> queryTimeConditions();

    Observable<Result> checkBarCodes(List<BarCodeEntity> list);
}
