/*
 * Display callbacks matching the two ZalroLiaModelApi calls: one shows the query Result and the
 * other an operation's outcome.
 */
package zalrolia;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface ZalroLiaView extends IView {
    void showZalroLia(Result<ZalroLiaBean> result);

    void showOperateResult(Result result);
}
