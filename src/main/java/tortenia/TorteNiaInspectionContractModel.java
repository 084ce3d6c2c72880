/*
 * Model contract for inspection data. It fetches input items together with patient data, fetches
 * the most recent inspection, and saves a list of items. Each method returns an RxJava Observable
 * of a Result.
 */
package tortenia;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.TorteNiaInspectionItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TorteNiaInspectionInputQuery;

import io.reactivex.Observable;

import java.util.List;

public interface TorteNiaInspectionContractModel extends IModel {

    Observable<Result<TorteNiaInspectionItemAndPatientBean>> queryInputItems(TorteNiaInspectionInputQuery query);

    /**
     * Takes its own query type, separate from the one used for input items.
     */
    Observable<Result<TorteNiaInspectionRecentBean>> queryRecentInspection(TorteNiaInspectionRecentQuery query);

    /**
     * The raw Result has no payload type, so subscribers get only the wrapper and no typed data.
     */
    Observable<Result> saveInspectionItems(List<TorteNiaInspectionItem> list);
}
