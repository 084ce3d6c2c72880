/*
 * Receives the two outcomes of ZalroLiaModel: the queried patrol sheet and the result of an
 * operation on a record.
 */
package brareza;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface ZalroLiaView extends IView {

    /**
     * 展示巡视表
     *
     * @param result 巡视表
     */
    void showZalroLia(Result<ZalroLiaBean> result);

    /**
     * 展示巡视表的操作结果
     *
     * @param result 操作结果
     */
    void showOperateResult(Result result);
}
