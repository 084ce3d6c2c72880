/*
 * Lists the callbacks that push data to the screen; four of the five take the Result wrapper
 * unchanged rather than unwrapped data.
 */
package drug.check;

import com.drarodor.arms.mvp.IView;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.TimeConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import java.util.List;

/**
 * 页面业务处理接口
 */
public interface ZalnoLiaViewContract extends IView {
    void showNameCodes(Result<List<SelectNameCode>> nameCodeRes);
    /**
     * Pairs the untyped result with the drug item it concerns.
     */
    void showZalnoLiaResult(Result result, DrugItem drugItem);
    void showTimeConditions(Result<List<TimeConditionDict>> timeConditionDictsRes);
    void showNotice(String message);
    void showDrugItems(Result<List<DrugItem>> result);

}
