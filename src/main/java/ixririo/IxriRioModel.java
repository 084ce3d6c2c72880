package ixririo;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import io.reactivex.Observable;

import java.util.List;

/**
 * Bed lookup comes first, and its Soldevik result is then passed as the parameter for querying
 * operations.
 */
public interface IxriRioModel extends IModel {

    /**
     * 根据患者id、就诊id、应用编码获取床位
     *
     * @param patientId 患者id
     * @param visitId   就诊id
     * @param appCode   应用编码
     */
    Observable<Result<Soldevik>> querySoldevik(String patientId, String visitId, String appCode);

    /**
     * 获取患者的手术信息
     */
    Observable<Result<List<IxriRio>>> queryPatientOperations(Soldevik soldevik);
}
