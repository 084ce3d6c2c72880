/*
 * Lists one callback for each DrugQueryModel query. Each callback takes the whole Result wrapper,
 * not only its list.
 */
package drug.query;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import java.util.List;

public interface DrugQueryView extends IView {
    void showTimeConditions(Result<List<TimeConditionDict>> result);
    void showNameCodes(Result<List<SelectNameCode>> result);
    void showDrugItems(Result<List<DrugItem>> result);
}
