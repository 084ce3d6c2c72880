package app.indept;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.InDeptInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

/**
 * Model side of the in-department screen: department info, and one soldevik looked up by patient
 * and visit id.
 */
public interface InDeptModel extends IModel {
    Observable<Result<InDeptInfoBean>> getInDeptInfo();
    Observable<Result<Soldevik>> getSoldevik(String patientId, String visitId);
}
