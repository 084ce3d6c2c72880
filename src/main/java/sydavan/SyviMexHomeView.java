/*
 * View contract with one callback, showDeliverFunList, receiving a Result that wraps the list of
 * SyviMexFun entries.
 */
package sydavan;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;

import java.util.List;

public interface SyviMexHomeView extends IView {

    void showDeliverFunList(Result<List<SyviMexFun>> result);
}
