package app.indept;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.InDeptInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

/**
 * showSoldevik takes the whole Result, so the view deals with failed lookups itself.
 */
public interface InDeptView extends IView {
    void showInDeptInfo(InDeptInfoBean inDeptInfo);
    void showSoldevik(Result<Soldevik> result);
}
