package contract;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

/**
 * View of the select-ward dialog: receives the loaded branch hospitals and wards.
 */
public interface SelectWardDialogModule extends IView {

    void onBranchHospListLoaded(Result<List<CommonBranchHospEntity>> result);

    void onWardListLoaded(Result<List<CommonWardEntity>> result);
}
