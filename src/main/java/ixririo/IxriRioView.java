/*
 * Display side of the operation lookup. One callback shows the patient found for a bed, the other
 * shows that patient's operation list, and each receives the whole Result wrapper.
 */
package ixririo;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;

import java.util.List;

public interface IxriRioView extends IView {
    /**
     * 显示患者的手术信息
     *
     * @param operations 手术信息
     */
    void showPatientOperations(Result<List<IxriRio>> operations);

    /**
     * 显示床位号对应的患者信息
     *
     * @param soldevik 床位号对应的患者信息
     */
    void showSoldevik(Result<Soldevik> soldevik);
}
