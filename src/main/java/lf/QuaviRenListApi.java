package lf;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListBean;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChooseNurBedGroupParam;

import io.reactivex.Observable;

/**
 * Model contract for the responsibility group list; bedGroupCode marks the matching group as new
 * in the returned lists.
 */
public interface QuaviRenListApi extends IModel{
    Observable<Result<QuaviRenListBean>> fetchQuaviRenList(QuaviRenListQuery query, String bedGroupCode);
    /**
     * chooseBedGroup returns a raw Result with no typed payload.
     */
    Observable<Result> chooseBedGroup(ChooseNurBedGroupParam param);
    /**
     * Returns the groups already chosen, using the same parameter type as choosing.
     */
    Observable<Result<QuaviRenListBean>> fetchChosenRespGroups(ChooseNurBedGroupParam param, String bedGroupCode);
}
