/*
 * Single callback that receives the Result of a catheter needle update.
 */
package needle;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

public interface NeedleInfoView extends IView {
    void showUpdateResult(Result result);
}
