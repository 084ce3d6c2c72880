/*
 * View callbacks for nursing rounds: room patrol styles and the ward round mode come wrapped in
 * Result for the view to check, recent QuaneNia data arrives as a bare bean, and a finished
 * submission is signalled with no data at all.
 */
package meltalia.factory;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.RoomPatrolStyleBean;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.WardRoundMode;

import java.util.List;

public interface NursingRoundViewContract extends IView {

    void showRoomPatrolStyles(Result<List<RoomPatrolStyleBean>> listResult, boolean isSelectRoundType);

    void showRecentQuaneNia(QuaneNiaRecentBean quaneNia);

    void showWardRoundMode(Result<WardRoundMode> wardRoundMode);

    void showQuaneNiaSubmitted();
}
