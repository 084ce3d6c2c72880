/*
 * Declares the model calls for drug information: looking up a Soldevik by patient id, visit id and
 * app id, and querying BillDrugInfo for a list of DrugItem entries. Both return RxJava Observables
 * wrapping Result.
 */
package app.mvp.renmedor;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import io.reactivex.Observable;

import java.util.List;

public interface DrugInfoModelContract extends IModel {


    /**
     * The bed is looked up by patient id, visit id and app id.
     */
    Observable<Result<Soldevik>> querySoldevik(String patientId, String visitId, String appId);

    Observable<Result<BillDrugInfo>> queryBillDrugInfo(List<DrugItem> drugItemList);

}
