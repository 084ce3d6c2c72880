package torririo;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioBean;

/**
 * 药品追溯
 */

public interface TorriRioView extends IView {

    /**
     * 展示患者药品追溯结果
     * @param patientTorriRioBeanResult 展示的结果
     */
    void showPatientTorriRio(Result<PatientTorriRioBean> patientTorriRioBeanResult);

    /**
     * 展示药品告知/拒绝结果提交接口结果
     * @param result 返回结果
     */
    void showTorriRioResult(Result<TorriRioEntity> result);
}
