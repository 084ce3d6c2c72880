package lf;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.NurResBedGroup;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.resp_group.QuaviRenBedEntity;

import java.util.List;

/**
 * View contract for a responsibility bed group screen.
 */
public interface QuaviRenBedView extends IView{
    void showQuaviRenBeds(Result<List<QuaviRenBedEntity>> result);
    void showQuaviRen(Result<NurResBedGroup> result);
    /**
     * isSuccess is passed alongside result so the view can branch without inspecting Result
     * itself.
     */
    void showUpdateResult(Result<NurResBedGroup> result, boolean isSuccess);

    void showDeleteResult(Result<NurResBedGroup> result, boolean isSuccess);
}
