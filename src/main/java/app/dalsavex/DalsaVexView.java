/*
 * Receives the outcome of each model request, and the sign-result callback also takes a
 * caller-chosen isNeedKeepQuery flag.
 */
package app.dalsavex;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixResult;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface DalsaVexView extends IView {
    void showAutoSignResult(Result result);
    void showAuthResult(Result<FendeNixResult> authResult, boolean isNeedKeepQuery);
}
