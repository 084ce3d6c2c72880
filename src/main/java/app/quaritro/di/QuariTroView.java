package app.quaritro.di;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;

import java.util.List;

/**
 * 病区药品领用校对接口
 */
public interface QuariTroView extends IView {
    /**
     * 展示领用单
     */
    void showDispenseBills(Result<List<DrugDispenseBillBean>> result, String summaryBillNo);

    /**
     * Receives the bill details already unwrapped from Result, together with the bill number.
     */
    void showBillDrugInfo(BillDrugInfo billBean, String billNo);

    /**
     * Receives the acceptance result already unwrapped from Result, together with the bill number.
     */
    void showEvlaZaInfo(EvlaZaInfoBean bean, String billNo);
}
