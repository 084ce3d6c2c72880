/*
 * View callbacks that show the auto-sign result and the queried sign result, with a flag marking
 * the finish-button path.
 */
package app.ca.medisign;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface MedisignCaView extends IView {
    void showAutoSignResult(Result result);
    void showAuthResult(Result<FendeNixResult> result, boolean fromFinishButton);
}
