package icm.factory;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.icm.ICMRecentBean;

/**
 * View callbacks for the infection control measure input screen.
 */
public interface IcmViewContract extends IView {
    /**
     * Receives the bare bean, not a Result wrapper like the other callbacks.
     */
    void showRecentIcm(ICMRecentBean icmRecentBean);

    void showIcmItemAndPatient(Result<ICMItemAndPatientBean> icmItemAndPatient);

    void showIcmSubmitted();
}
