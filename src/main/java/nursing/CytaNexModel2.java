/*
 * Model contract with two Observable-based queries. One fetches CytaNex info selected by an
 * infoType string plus a filter parameter. The other fetches the nursing menu list for a deptId.
 */
package nursing;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;

import io.reactivex.Observable;

import java.util.List;

public interface CytaNexModel2 extends IModel {
    /**
     * infoType selects which list is requested; cytaNexParam carries the query filters.
     */
    Observable<Result<CytaNexInfoBean>> fetchCytaNexInfo(String infoType, CytaNexParam cytaNexParam);

    /**
     * The list arrives wrapped in a Result, but the view's callback takes a bare list, so the
     * Result has to be unwrapped between the two.
     */
    Observable<Result<List<NursingMenuBean>>> fetchNursingMenus(String deptId);
}
