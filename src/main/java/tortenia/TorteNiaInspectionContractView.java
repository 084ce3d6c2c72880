/*
 * View contract matching the inspection model. Input items arrive as the full Result, the recent
 * inspection arrives already unwrapped, and a save is reported with no data.
 */
package tortenia;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;

public interface TorteNiaInspectionContractView extends IView {

    void showInputItems(Result<TorteNiaInspectionItemAndPatientBean> data);

    void showRecentInspection(TorteNiaInspectionRecentBean data);

    /**
     * Takes no arguments, so whatever calls it must check the save Result first.
     */
    void showSaveSuccess();
}
