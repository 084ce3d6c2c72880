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
     * goUse picks the "save and use" result code over the plain one; the outcome is read from
     * result.
     */
    void showUpdateResult(Result<NurResBedGroup> result, boolean goUse);

    void showDeleteResult(Result<NurResBedGroup> result, boolean goUse);
}
