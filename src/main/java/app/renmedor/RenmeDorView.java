package app.renmedor;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;

import java.util.List;

/**
 * View side of drug acceptance; the presenter pushes each model result here.
 */
public interface RenmeDorView extends IView {
    void showDispenseBills(Result<List<DrugDispenseBillBean>> dispenseBillList);
    void showBillDrugInfo(BillDrugInfo result, String billNo);

    void showDrugItems(List<DrugItem> result);
    /**
     * Carries a dialog title and message alongside the checked items, so the view can ask before
     * the check goes on.
     */
    void showCheckedDrugItems(String title, String message, List<DrugItem> result);
    void showDrugDeliveryArrive(Result<DrugDeliveryArriveParam> result);

    /**
     * Lets the presenter read the current checked state from the view.
     */
    boolean isChecked();
}
