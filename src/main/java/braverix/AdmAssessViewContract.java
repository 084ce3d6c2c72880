/*
 * View callback for assessment types, taking a plain list rather than the Result wrapper the model
 * contract emits.
 */
package braverix;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;

import java.util.List;

public interface AdmAssessViewContract extends IView {
    void showAssessTypes(List<NurAssessType> list, boolean isQueryOpenOwnDoc);
}
