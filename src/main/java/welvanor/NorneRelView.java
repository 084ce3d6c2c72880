/*
 * View callback receiving the Result of a NorneRel lookup, which wraps a NorneRelBean.
 */
package welvanor;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface NorneRelView extends IView {

    void showNorneRel(Result<NorneRelBean> result);
}
