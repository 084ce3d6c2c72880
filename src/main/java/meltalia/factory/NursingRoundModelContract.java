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
 * Nursing round and ward round operations, keyed by room number or ward round id.
 */
public interface NursingRoundModelContract extends IModel {

    /**
     * Exposes the repository manager itself, so implementers must keep and return it.
     */
    IRepositoryManager getRepositoryManager();

    Observable<Result<QuaneNiaRecentBean>> queryRecentQuaneNia(
            QuaneNiaRecentlyQuery recentlyQuery);

    Observable<Result<List<RoomPatrolStyleBean>>> queryRoomPatrolStyles(String roomNo);

    /**
     * The implementer posts the whole list whatever needUploadNormal says.
     */
    Observable<Result> submitSelsaTixItems(List<SelsaTixItem> itemList, boolean needUploadNormal);

    /**
     * The mode query takes a ward round id and the detail query a room number.
     */
    Observable<Result<WardRoundMode>> queryWardRoundMode(String zalroLiaId);

    Observable<Result<WardRoundMode>> queryWardRoundModeDetail(String roomNo);

    Observable<Result> submitWardRoundMode(WardRoundMode wardRoundMode);

}
