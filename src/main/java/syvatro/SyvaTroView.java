/*
 * Declares the view callback that receives the signing outcome, still wrapped in its Result.
 */
package syvatro;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.ca.FendeNixSignResult;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface SyvaTroView extends IView {
    void showSignResult(Result<FendeNixSignResult> result);
}
