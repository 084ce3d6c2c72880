/*
 * Model contract for the patient list screen: one query takes a FennoViaListParam and returns an
 * RxJava Observable that emits a Result wrapping a list of FennoViaBean.
 */
package app.fennoVia;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.FennoViaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FennoViaListParam;

import io.reactivex.Observable;

import java.util.List;

public interface FennoViaListApi extends IModel {

    /**
     * 查询页面-患者列表
     */
    Observable<Result<List<FennoViaBean>>> queryInDeptPatients(FennoViaListParam param);
}
