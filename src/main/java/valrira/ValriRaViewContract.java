/*
 * View callbacks for ward specimen sampling, one per ValriRaModelContract call with the matching
 * Result type, plus a query of the view's selection state.
 */
package valrira;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCancelParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;

/**
 * isSelectionMode is the only member that reads state back from the view; all others push results
 * into it, and showPatientSampling alone carries an extra scan flag beside its Result.
 */
public interface ValriRaViewContract extends IView {
    /**
     * 显示查询结果
     */
    void showPatientSampling(Result<PatientInfoAndValriRaBean> result, boolean scan);

    /**
     * 显示取消结果
     *
     * @param result 取消结果
     */
    void showCancelResult(Result<SpecimenCancelParam> result);

    /**
     * 显示条码查询结果
     *
     * @param result 标本查询结果
     */
    void showSpecimenItem(Result<SpecimenItem> result);

    /**
     * 显示采集结果
     *
     * @param result 采集结果
     */
    void showCollectResult(Result<SpecimenCollectionParam> result);

    /**
     * 显示标本列表
     */
    void showSamplingList(Result<ValriRaBean> result);

    /**
     * 判断是否为选择模式
     */
    boolean isSelectionMode();
}
