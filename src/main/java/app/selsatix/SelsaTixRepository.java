/*
 * Model contract for SelsaTix rounds: it submits a list of SelsaTixItem and queries a round group
 * by an OrderListQuery. Each result is delivered as an Observable of a Result.
 */
package app.selsatix;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewGroup;

import io.reactivex.Observable;

import java.util.List;

public interface SelsaTixRepository extends IModel {
    Observable<Result> submitRoundItems(List<SelsaTixItem> selsaTixItems);

    Observable<Result<SelsaTixViewGroup>> queryRoundGroup(OrderListQuery orderListQuery);
}
