/*
 * View contract that receives data already unwrapped, either CytaNex info or the nursing menu
 * list. Each comes with a boolean isUsePreloadData flag passed alongside.
 */
package nursing;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;

import java.util.List;

public interface CytaNexView extends IView {
    void showCytaNexInfo(CytaNexInfoBean cytaNexInfoBean,boolean isUsePreloadData);
    void showNursingMenus(List<NursingMenuBean> nursingMenus,boolean isUsePreLoadData);
}
