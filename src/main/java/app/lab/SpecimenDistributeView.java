/*
 * Receives the outcomes of specimen distribution for display. Each show method takes a Result
 * wrapper whose payload type matches one SpecimenDistributeModel query or the distribution call.
 */
package app.lab;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;

public interface SpecimenDistributeView extends IView {
    boolean isActive();

    void showSpecimenItem(Result<SpecimenItem> itemResult);

    /**
     * Receives a bare ValriRaBean result, the type queryValriRa returns, rather than the combined
     * patient bean.
     */
    void showSamplingResult(Result<ValriRaBean> samplingBeanResult);

    /**
     * isScanPatient tells the view whether the patient was found by a scan, which starts the
     * lock-time window.
     */
    void showPatientSampling(Result<PatientInfoAndValriRaBean> sampling, boolean isScanPatient);

    void showDistributeResult(Result<SpecimenDistributeParam> param);
}
