package torririo;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioCommitParam;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;

import io.reactivex.Observable;

/**
 * 药品追溯
 */

public interface TorriRioModelApi extends IModel{

    /**
     * 患者药品追溯查询
     * @param patientTorriRioQuery 查询条件
     * @return 返回药品和病人列表
     */
    Observable<Result<PatientTorriRioBean>> queryPatientTorriRio(PatientTorriRioQuery patientTorriRioQuery);

    /**
     * 告知/拒绝结果提交接口
     * @param torriRioCommitParam 入参
     * @param selectedPatientTorriRioBean 选中的病人和护士信息
     * @param scannedTraceCode 扫描的追溯码
     * @return 返回提交结果
     */
    Observable<Result<TorriRioEntity>> commitTorriRio(TorriRioCommitParam torriRioCommitParam,
                                                     TorriRioEntity selectedPatientTorriRioBean,
                                                     String scannedTraceCode);

}
