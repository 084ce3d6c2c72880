package evlaza;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;

/**
 * View callbacks for ward drug results. The bill number is passed through with each check or
 * accept result.
 */
public interface EvlaZaView extends IView {
    void showEvlaZaChecked(EvlaZaInfoBean evlaZaInfoBean, String billNo);
    void showEvlaZaAccepted(EvlaZaInfoBean evlaZaInfoBean, String billNo);
    void showDrugDeliveryResult(Result drugDeliveryRes);
}
