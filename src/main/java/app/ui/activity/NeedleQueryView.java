/*
 * Callbacks through which the needle query screen receives results. Each callback takes the whole
 * Result wrapper rather than an unwrapped list or bean.
 */
package app.ui.activity;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import java.util.List;

public interface NeedleQueryView extends IView{

    void showNorneRelQueryStatuses(Result<List<NorneRelQueryStatusDict>> result);

    void showCatheterNeedle(Result<CatheterNeedleAndPatientBean> result);
}
