/*
 * Declares three reactive calls around drug dispense bills: listing bills, submitting an
 * acceptance, and fetching one bill's drug details, each emitting a Result wrapper.
 */
package app.quaritro.di;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaAcceptParam;

import io.reactivex.Observable;

import java.util.List;

/**
 * 病区摆药接口
 */
public interface QuariTroModelApi extends IModel {
    /**
     * Looks up dispense bills by bill number, processing nurse id and name, and group code.
     */
    Observable<Result<List<DrugDispenseBillBean>>> queryDispenseBills(String billNo, String nurseId, String nurseName, String groupCode);

    /**
     * Takes a single parameter object instead of the four lookup strings used by the two queries.
     */
    Observable<Result<EvlaZaInfoBean>> submitEvlaZaAccept(EvlaZaAcceptParam param);

    /**
     * Uses the same four lookup keys as queryDispenseBills, but emits one BillDrugInfo rather than
     * a list.
     */
    Observable<Result<BillDrugInfo>> queryBillDrugInfo(String billNo, String nurseId, String nurseName, String groupCode);
}
