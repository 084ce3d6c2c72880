/*
 * Model side of the NorneRel contract. Each method returns an RxJava Observable of a Result. Two
 * of the methods take a NorneRelQuery, and the status dictionary lookup takes no arguments.
 */
package nornerel;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQuery;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.MilkQueryStatusDictBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

import java.util.List;

public interface NorneRelContractModel extends IModel {

    Observable<Result<List<RendaNexOrderBean>>> queryRendaNexOrders(NorneRelQuery query);

    Observable<Result<MilkQueryStatusDictBean>> queryMilkStatusDict();

    /**
     * Takes the same NorneRelQuery type as queryRendaNexOrders, so one query object can drive both
     * lookups.
     */
    Observable<Result<List<NorneRelBean>>> queryNorneRel(NorneRelQuery query);
}
