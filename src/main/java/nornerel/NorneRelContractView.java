/*
 * View side of the NorneRel contract, with one display callback for each model query. Each
 * callback receives the whole Result wrapper, not just its payload.
 */
package nornerel;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkQueryStatusDictBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface NorneRelContractView extends IView {

    void showRendaNexOrders(Result<List<RendaNexOrderBean>> result);

    /**
     * Receives the dictionary as the full Result from queryMilkStatusDict.
     */
    void showMilkStatusDict(Result<MilkQueryStatusDictBean> result);

    void showNorneRel(Result<List<NorneRelBean>> result);
}
