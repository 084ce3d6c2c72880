/*
 * View callbacks for critical values; both receive the whole Result, so the view checks its status
 * for the fetched info and for the processing outcome.
 */
package criticalvalue.factory;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.CriticalValueInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface CriticalValueViewContract extends IView {
    void showCriticalValueInfo(Result<CriticalValueInfoBean> criticalValueInfoBeanResult);

    void showCriticalValueProcessResult(Result<CriticalValueInfoBean> criticalValueInfoBeanResult);
}
