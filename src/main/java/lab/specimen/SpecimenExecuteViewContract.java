package lab.specimen;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenProcessBean;

/**
 * 标本采集View层接口，提供数据加载或页面处理
 */
public interface SpecimenExecuteViewContract extends IView {

    /**
     * 展示标本采集过程信息
     * @param processRes 标本采集过程信息
     */
    void showSpecimenProcess(Result<SpecimenProcessBean> processRes);
}
