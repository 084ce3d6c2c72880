package contract;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data access of the select-ward dialog: the branch hospitals, then the wards of one of them.
 */
public interface SelectWardDialogModelContract extends IModel {

    Observable<Result<List<CommonBranchHospEntity>>> getBranchHospList();

    Observable<Result<List<CommonWardEntity>>> getWardList(WardQuery wardQuery);
}
