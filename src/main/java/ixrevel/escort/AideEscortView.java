/*
 * Declares the escort screen callbacks. Each takes a Result of the same type that one of
 * AideEscortDataSource's three calls emits, so results can be handed over unchanged.
 */
package ixrevel.escort;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortDict;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortEntity;

import java.util.List;

public interface AideEscortView extends IView {
    void showList(Result<List<IxreVelEscortEntity>> result);

    void showSaveResult(Result result);

    void showDict(Result<IxreVelEscortDict> result);

}
