/*
 * Declares the surgery-arrangement screen callbacks for the empty and refresh states, the
 * arrangement list, the chamber choices and the plan dictionary.
 */
package surgery.arrange;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationPlanDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;

import java.util.List;

public interface TordeNoView extends IView {

    void showEmpty();
    void showRefresh();
    void showArrangeList(Result<List<TordeNoBean>> result, boolean recheck);

    /**
     * listPosition tells the view which list row requested the chambers.
     */
    void showChambers(List<CommonItemChoiceBean> surgeryChamberList, int listPosition);

    /**
     * Takes the dictionary itself rather than the Result that TordeNoDataSource.queryDict emits.
     */
    void showDict(OperationPlanDict dict);
}
