package meltalia.factory;

import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolStyleBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaRecentlyQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * Nursing round and ward round operations, keyed by ward code.
 */
public interface NursingRoundModelContract extends IModel {

    /**
     * Exposes the repository manager itself, so implementers must keep and return it.
     */
    IRepositoryManager getRepositoryManager();

    Observable<Result<QuaneNiaRecentBean>> queryRecentQuaneNia(
            QuaneNiaRecentlyQuery recentlyQuery);

    Observable<Result<List<RoomPatrolStyleBean>>> queryRoomPatrolStyles(String wardCode);

    /**
     * The isSubmit flag separates a final submit from a non-final save of the same items.
     */
    Observable<Result> submitSelsaTixItems(List<SelsaTixItem> itemList, boolean isSubmit);

    /**
     * Both mode queries take only a ward code; the detail query is a separate call.
     */
    Observable<Result<WardRoundMode>> queryWardRoundMode(String wardCode);

    Observable<Result<WardRoundMode>> queryWardRoundModeDetail(String wardCode);

    Observable<Result> submitWardRoundMode(WardRoundMode wardRoundMode);

}
