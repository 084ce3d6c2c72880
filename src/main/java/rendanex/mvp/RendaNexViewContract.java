/*
 * Declares the three view callbacks. Each receives its data wrapped in Result: the loaded order
 * with patient data, the loaded NorneRelBean, or the reply to a status update.
 */
package rendanex.mvp;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface RendaNexViewContract extends IView {

    void showRendaNexOrder(Result<RendaNexOrderStyleAndPatient> resData);

    void showNorneRel(Result<NorneRelBean> resData);

    void showStatusUpdateResult(Result resData);

}
