package app.sellario;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract for loading the soldevik list; emits the wrapped server result for a query.
 */
public interface DalroRenModel2 extends IModel {
    Observable<Result<List<Soldevik>>> queryDalroRen(DalroRenQuery dalroRenQuery);
}
