package evlaza;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;

/**
 * View callbacks for ward drug results. flowSrvId is passed through with each check or accept
 * result.
 */
public interface EvlaZaView extends IView {
    void showEvlaZaChecked(EvlaZaInfoBean evlaZaInfoBean, String flowSrvId);
    void showEvlaZaAccepted(EvlaZaInfoBean evlaZaInfoBean, String flowSrvId);
    void showDrugDeliveryResult(Result drugDeliveryRes);
}
