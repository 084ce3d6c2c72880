/*
 * Declares the escort data calls a presenter can subscribe to: fetching the dictionary, saving one
 * entity and querying a list with a query object, each emitting a Result through an RxJava
 * Observable.
 */
package ixrevel.escort;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortQuery;

import io.reactivex.Observable;

import java.util.List;

public interface AideEscortDataSource extends IModel {
    Observable<Result<IxreVelEscortDict>> getDict();

    Observable<Result> saveEntity(IxreVelEscortEntity ixreVelEscortEntity);

    Observable<Result<List<IxreVelEscortEntity>>> queryList(IxreVelEscortQuery ixreVelEscortQuery);

}
