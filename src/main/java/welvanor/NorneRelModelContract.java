package welvanor;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

/**
 * Model contract for breast milk lookups; the record is looked up by its record id.
 */
public interface NorneRelModelContract extends IModel {

    Observable<Result<NorneRelBean>> queryNorneRel(String recordId);
}
