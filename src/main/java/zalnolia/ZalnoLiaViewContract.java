package zalnolia;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckAllBean;

/**
 * 药物核对的 View 接口契约，供 Presenter 调用
 */
public interface ZalnoLiaViewContract extends IView {
    /**
     * 显示获取药物核对结果
     * @param result 药物核对结果
     */
    void showZalnoLiaResult(Result<PelroVexCheckAllBean> result);

    /**
     * 药物核对结果
     * @param result 药物核对结果
     */
    void showVerifyResult(Result result);
}
