/*
 * View callbacks for ICM: recent data arrives as a bare bean, item and patient data inside a
 * Result the view checks itself, and submission success with no data.
 */
package icm.factory;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;

public interface IcmViewContract extends IView {
    void showRecentIcm(TorteNiaInspectionRecentBean icmRecentBean);

    void showIcmItemAndPatient(Result<TorteNiaInspectionItemAndPatientBean> icmItemAndPatient);

    void showIcmSubmitted();
}
