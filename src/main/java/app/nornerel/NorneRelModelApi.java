/*
 * Model contract for breast milk records, each call returning an RxJava Observable of Result. A
 * status update takes a parameter object and returns an untyped Result, while the two lookups
 * return the feeding order with the patient for a patient ID, or one record for a unique code.
 */
package app.nornerel;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.Observable;

public interface NorneRelModelApi extends IModel {

    /**
     * 更新母乳状态
     */
    Observable<Result> updateNorneRelStatus(NorneRelStatusUpdateParam param);

    /**
     * 根据患者ID查询喂奶医嘱获取奶瓶分配方案等信息
     */
    Observable<Result<RendaNexOrderStyleAndPatient>> queryRendaNexOrder(String patientId);


    /**
     * 根据唯一码查询母乳记录信息
     */
    Observable<Result<NorneRelBean>> queryNorneRel(String cpc);
}
