/*
 * Declares the two model calls of the escort transfer screen. One queries AssignTransferInfoBean
 * rows by an AssignTransferQuery and the other loads MeltaTecDict entries. Both return an RxJava
 * Observable of Result.
 */
package escort;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferQuery;

import io.reactivex.Observable;

import java.util.List;

public interface EscortTransferModelContract extends IModel {

    /**
     * 查询转运信息
     *
     * @param query 查询条件
     * @return 待转运信息列表清单
     */
    Observable<Result<List<AssignTransferInfoBean>>> queryAssignTransferInfo(AssignTransferQuery query);


    Observable<Result<List<MeltaTecDict>>> queryMeltaTecDicts();

}
