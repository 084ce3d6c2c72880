/*
 * Turns each presenter request into a call on the DrugApi service obtained from the repository
 * manager and returns the Observable unscheduled, leaving threading to the presenter. The
 * bill-drug lookup passes its values as separate arguments, while the dispense-bill list and the
 * EvlaZa accept send request objects.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDispenseBillListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.EvlaZaAcceptParam;

import io.reactivex.Observable;

import app.api.DrugApi;
import app.quaritro.di.QuariTroModelApi;

import java.util.List;

@ActivityScope
public class QuariTroModel extends BaseModel implements QuariTroModelApi {

    public QuariTroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<BillDrugInfo>> queryBillDrugInfo(String billNo, String nurseId, String nurseName, String groupCode) {
        // The regex "\\|" matches a literal pipe and replaces it with its URL percent-encoding, so
        // "W01|123" becomes "W01%7C123". billNo must be non-null or replaceAll throws
        // NullPointerException. The other two calls send the bill number unchanged.
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .getDrugBillInformation(billNo.replaceAll("\\|", "%7C"), nurseId, nurseName, groupCode);
    }

    @Override
    public Observable<Result<EvlaZaInfoBean>> submitEvlaZaAccept(EvlaZaAcceptParam query) {
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .getEvlaZaBillInformation(query);
    }

    @Override
    public Observable<Result<List<DrugDispenseBillBean>>> queryDispenseBills(String billNo, String nurseId, String nurseName, String groupCode) {
        // Packs the same four values that queryBillDrugInfo takes as arguments into a
        // DrugDispenseBillListQuery.
        DrugDispenseBillListQuery query = new DrugDispenseBillListQuery();
        query.setBillNo(billNo);
        query.setProcessingNurseId(nurseId);
        query.setProcessingNurseName(nurseName);
        query.setGroupCode(groupCode);
        return mRepositoryManager.obtainRetrofitService(DrugApi.class)
                .getDispenseBillList(query);
    }
}
