/*
 * Declares the single callback through which a view receives the Result of a soldevik query.
 */
package app.childbirth;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

/**
 * 床卡信息查询 View 契约。
 *
 */
public interface SoldevikViewContract extends IView {

    void onSoldevikResult(Result<Soldevik> result);
}
