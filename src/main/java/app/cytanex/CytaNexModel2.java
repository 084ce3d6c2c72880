/*
 * Declares the model side of an MVP pair with one call that fetches a CytaNexInfoBean for a
 * patient id and a CytaNexParam, returned as an RxJava Observable wrapping a Result.
 */
package app.cytanex;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CytaNexParam;

import io.reactivex.Observable;

public interface CytaNexModel2 extends IModel {

    /**
     * 查询护理文书列表
     * @param hisPatientId  his系统的患者ID
     */
    Observable<Result<CytaNexInfoBean>> fetchCytaNex(String hisPatientId, CytaNexParam cytaNexParam);
}
