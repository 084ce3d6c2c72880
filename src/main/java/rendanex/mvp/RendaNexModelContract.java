/*
 * Declares three model calls: load an order with patient data by a milk code, load a NorneRelBean
 * by its number, and submit a status update. Each one replies as an Observable of Result.
 */
package rendanex.mvp;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface RendaNexModelContract extends IModel {

    Observable<Result<RendaNexOrderStyleAndPatient>> loadRendaNexOrder(String milkCode);

    Observable<Result<NorneRelBean>> loadNorneRel(String norneRelNo);

    Observable<Result> submitNorneRelStatus(NorneRelStatusUpdateParam param);
}
