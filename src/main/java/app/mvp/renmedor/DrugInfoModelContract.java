package app.mvp.renmedor;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data access for the drug acceptance info screen. Results arrive wrapped in Result through
 * Observables.
 */
public interface DrugInfoModelContract extends IModel {


    /**
     * The bed is looked up by hospital and ward code, with uriStr as a separate first argument.
     */
    Observable<Result<Soldevik>> querySoldevik(String uriStr, String hosCode, String wardCode);

    Observable<Result<BillDrugInfo>> queryBillDrugInfo(List<DrugItem> drugItemList);

}
